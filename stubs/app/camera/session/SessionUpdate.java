// Stand-in for a CameraX internal callback payload type (served by no registry here): a parameter type of SessionCallback.b, nothing more.
package app.camera.session;

public interface SessionUpdate {
}
