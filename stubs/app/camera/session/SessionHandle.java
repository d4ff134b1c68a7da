// Stand-in for a CameraX internal session handle type (served by no registry here): a field type of SessionState, nothing more.
package app.camera.session;

public interface SessionHandle {
}
