/*
 * Builds a PoseAccelerationLog: addEvent calls c() first, then appends through the static
 * PoseAccelerationLog.addEvent on the message held in T.
 */
package app.tasks;

import com.google.android.gms.internal.mlkit_acceleration.u0_2;
import com.google.android.gms.internal.mlkit_acceleration.v0_2;

public final class PoseAccelerationLogBuilder extends u0_2 {

  public PoseAccelerationLogBuilder(v0_2 messagetype) {
    super(messagetype);
  }

  public final void addEvent(app.tasks.PoseEvent event) {
    c();
    PoseAccelerationLog.addEvent((app.tasks.PoseAccelerationLog) T, event);
  }

}
