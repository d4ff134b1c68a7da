// Stand-in for a CameraX internal request queue (served by no registry here): SessionState only creates one.
package app.camera.session;

public final class p0_2 {
    public p0_2() {
    }
}
