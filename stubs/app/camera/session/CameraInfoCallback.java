// Stand-in for a CameraX internal callback type (served by no registry here): a parameter type of CameraInfoInternal.i, nothing more.
package app.camera.session;

public interface CameraInfoCallback {
}
