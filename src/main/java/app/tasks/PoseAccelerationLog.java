/*
 * Models a log message of six scalar and string fields plus a list of PoseEvent entries. Each
 * static setter writes one field and ORs that field's bit into presenceBits, while addEvent
 * appends to events. l(int) returns, by request code, the field layout, a new instance, a builder
 * or the shared DEFAULT_INSTANCE. parseFrom decodes a whole byte array into a new message and
 * rethrows every failure without a throws clause.
 */
package app.tasks;

import android.os.Build;

import com.google.android.gms.internal.mlkit_acceleration.b1_2;
import com.google.android.gms.internal.mlkit_acceleration.c0_2;
import com.google.android.gms.internal.mlkit_acceleration.e0_2;
import com.google.android.gms.internal.mlkit_acceleration.p0_2;
import com.google.android.gms.internal.mlkit_acceleration.t1_2;
import com.google.android.gms.internal.mlkit_acceleration.u0_2;
import com.google.android.gms.internal.mlkit_acceleration.u1_2;
import com.google.android.gms.internal.mlkit_acceleration.v0_2;
import com.google.android.gms.internal.mlkit_acceleration.v1_2;
import com.google.android.gms.internal.mlkit_acceleration.w1_2;
import com.google.android.gms.internal.mlkit_acceleration.y0_2;
import com.google.android.gms.internal.mlkit_acceleration.y1_2;

import java.io.IOException;

public final class PoseAccelerationLog extends v0_2 {

  public static PoseAccelerationLogBuilder newBuilder() {
    // l subtracts one before switching, so l(5) reaches case 4, the builder branch, and the cast
    // holds.
    return (PoseAccelerationLogBuilder) DEFAULT_INSTANCE.l(5);
  }

  public PoseAccelerationLog() {
    // Strings start empty rather than null, so getters return "" for any field never set.
    this.events = u1_2.V;
    this.component = "";
    this.appVersion = "";
    this.hardware = "";
    this.fingerprint = "";
    this.sessionId = "";
  }

  private int sequence;
  private String component;
  /**
   * One bit per field: component 1, appVersion 2, sequence 4, hardware 8, fingerprint 16,
   * sessionId 32; setters only ever add bits.
   */
  private int presenceBits;
  private y0_2 events;
  private String appVersion;
  private String hardware;
  private String sessionId;
  private String fingerprint;

  public static void setComponent(app.tasks.PoseAccelerationLog log) {
    log.presenceBits |= 1;
    log.component = "pose-detection-common";
  }

  public static void setAppVersion(app.tasks.PoseAccelerationLog log, String value) {
    log.presenceBits |= 2;
    log.appVersion = value;
  }

  public static void setSequence(app.tasks.PoseAccelerationLog log, int value) {
    log.presenceBits |= 4;
    log.sequence = value;
  }

  public static void setHardware(app.tasks.PoseAccelerationLog log) {
    String hardware = Build.HARDWARE;
    // Dereferencing the value makes a null Build.HARDWARE throw NullPointerException before any
    // bit or field changes.
    hardware.getClass();
    log.presenceBits |= 8;
    log.hardware = hardware;
  }

  public static void setFingerprint(app.tasks.PoseAccelerationLog log) {
    String fingerprint = Build.FINGERPRINT;
    fingerprint.getClass();
    log.presenceBits |= 16;
    log.fingerprint = fingerprint;
  }

  public static void setSessionId(app.tasks.PoseAccelerationLog log, String value) {
    value.getClass();
    log.presenceBits |= 32;
    log.sessionId = value;
  }

  public static void addEvent(app.tasks.PoseAccelerationLog log, app.tasks.PoseEvent event) {
    y0_2 list = log.events;
    // When S is false, the value passed to c is 10 for an empty list and double the size
    // otherwise, so 4 events pass 8.
    if(!((c0_2) list).S) {
      // replace the frozen list with a larger mutable copy
      int size = list.size();
      log.events = list.c(size == 0 ? 10 : size + size);
    }
    // Reads log.events again instead of the local list, because the branch above may have replaced
    // the field.
    log.events.add(event);
  }

  // 0: initialization flag, 2: field layout, 3: new message, 4: new builder, 5: default instance
  @Override
  public final Object l(int i) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] os = new Object[9];
        os[0] = "";
        os[1] = "";
        // The only non-string slot; it names PoseEvent, the type addEvent stores in events.
        os[2] = PoseEvent.class;
        os[3] = "";
        os[4] = "";
        os[5] = "";
        os[6] = "";
        os[7] = "";
        os[8] = "";
        return new v1_2(DEFAULT_INSTANCE, "", os);
      case 3:
        return new PoseAccelerationLog();
      case 4:
        return new PoseAccelerationLogBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  private static final PoseAccelerationLog DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PoseAccelerationLog();
    // Runs once during class initialization, so DEFAULT_INSTANCE is set before any static method
    // here uses it.
    v0_2.h(PoseAccelerationLog.class, DEFAULT_INSTANCE);
  }

  public final int getSequence() { return this.sequence; }
  public final String getComponent() { return this.component; }
  public final String getAppVersion() { return this.appVersion; }
  public final String getHardware() { return this.hardware; }
  public final String getSessionId() { return this.sessionId; }
  public final String getFingerprint() { return this.fingerprint; }
  public final y0_2 getEvents() { return this.events; }

  public static app.tasks.PoseAccelerationLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static app.tasks.PoseAccelerationLog parseFrom(byte[] bytes, p0_2 extensionRegistry) {
    try {
      v0_2 defaultInstance = DEFAULT_INSTANCE;
      int length = bytes.length;
      v0_2 message = defaultInstance.e();
      try {
        // keeps the checked catch clauses below legal
        if (false) {
          throw (b1_2) null;
        }
        // Parses the full array, from offset 0 to length, with the schema looked up by the
        // message's runtime class.
        w1_2 schema = t1_2.c.a(message.getClass());
        e0_2 parseState = new e0_2();
        extensionRegistry.getClass();
        schema.h(message, bytes, 0, length, parseState);
        schema.a(message);
      } catch (b1_2 e) {
        // A b1_2 whose S flag is true is wrapped in a new b1_2 with the original as cause;
        // otherwise the same object is rethrown.
        throw e.S ? new b1_2(e.getMessage(), e) : e;
      } catch (y1_2 e) {
        throw new b1_2(e.getMessage());
      } catch (IOException e) {
        if (e.getCause() instanceof b1_2) {
          throw (b1_2) e.getCause();
        }
        throw new b1_2(e.getMessage(), e);
      } catch (IndexOutOfBoundsException e) {
        // An IndexOutOfBoundsException from parsing becomes the b1_2 returned by b1_2.f().
        throw b1_2.f();
      }
      // A parse that completes but leaves j() false still fails, using a fresh y1_2's message.
      if (!message.j()) {
        Throwable e = new y1_2();
        throw new b1_2(e.getMessage());
      }
      return (app.tasks.PoseAccelerationLog) message;
    } catch (Throwable thrown) {
      // Passes every throwable on unchanged, so checked b1_2 errors reach callers although none is
      // declared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so nothing is converted; the RuntimeException return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
