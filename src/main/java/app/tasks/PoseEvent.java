/*
 * Holds one pose event with six fields, each written by a static setter that also ORs a distinct
 * bit into presenceBits. l(int) supplies the field layout, a new PoseEvent, a PoseEventBuilder or
 * the shared DEFAULT_INSTANCE, and newBuilder goes through it.
 */
package app.tasks;

import com.google.android.gms.internal.mlkit_acceleration.u0_2;
import com.google.android.gms.internal.mlkit_acceleration.v0_2;
import com.google.android.gms.internal.mlkit_acceleration.v1_2;

public final class PoseEvent extends v0_2 {

  public static PoseEventBuilder newBuilder() {
    // l(5) maps to case 4, the builder branch, since l subtracts one.
    return (PoseEventBuilder) DEFAULT_INSTANCE.l(5);
  }

  public PoseEvent() {
    // Only the two strings need setting; numbers and the boolean already start at zero and false.
    this.label = "";
    this.source = "";
  }

  private int result;
  private String source;
  private float score;
  private int durationMs;
  private String label;
  /**
   * Bits: inFrame 1, label 2, source 4, result 8, score 16, durationMs 32; setting only label and
   * score leaves 18.
   */
  private int presenceBits;
  private boolean inFrame;

  public static void setResult(app.tasks.PoseEvent event, int value) {
    event.presenceBits |= 8;
    event.result = value;
  }

  public static void setInFrame(app.tasks.PoseEvent event, boolean value) {
    event.presenceBits |= 1;
    event.inFrame = value;
  }

  public static void setScore(app.tasks.PoseEvent event, float value) {
    event.presenceBits |= 16;
    event.score = value;
  }

  public static void setDurationMs(app.tasks.PoseEvent event, int value) {
    event.presenceBits |= 32;
    event.durationMs = value;
  }

  public static void setLabel(app.tasks.PoseEvent event, String value) {
    event.presenceBits |= 2;
    event.label = value;
  }

  public static void setSource(app.tasks.PoseEvent event, String value) {
    // A null source throws NullPointerException before bit 4 is set.
    value.getClass();
    event.presenceBits |= 4;
    event.source = value;
  }

  // 0: initialization flag, 2: field layout, 3: new message, 4: new builder, 5: default instance
  @Override
  public final Object l(int i) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new v1_2(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new PoseEvent();
      case 4:
        return new PoseEventBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  private static final PoseEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PoseEvent();
    // Passes the class and its default instance to v0_2.h once, during class initialization.
    v0_2.h(PoseEvent.class, DEFAULT_INSTANCE);
  }

  public final float getScore() { return this.score; }
  public final int getDurationMs() { return this.durationMs; }
  /**
   * Returns the stored int as is, with no mapping to a named value.
   */
  public final int getResultValue() { return this.result; }
  public final String getSource() { return this.source; }
  public final String getLabel() { return this.label; }
  public final boolean getInFrame() { return this.inFrame; }

}
