// Stand-in for androidx.camera.core.impl.CameraCaptureCallback (CameraX internal, served by no registry here): a parameter type of CameraInfoInternal.addSessionCaptureCallback/removeSessionCaptureCallback, nothing more.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
