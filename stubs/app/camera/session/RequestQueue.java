// Stand-in for a CameraX internal request queue (served by no registry here): SessionState only creates one.
package app.camera.session;

public final class RequestQueue {
    public RequestQueue() {
    }
}
