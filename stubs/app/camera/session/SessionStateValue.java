// Stand-in for a CameraX internal session state type (served by no registry here): a field type of SessionState, nothing more.
package app.camera.session;

public interface SessionStateValue {
}
