// Stand-in for an ML Kit pose-detection internal component (built by the registrar factory in FrameCodec; served by no registry here).
package app.camera.session;

public final class SessionComponent {
    public SessionComponent() {
    }
}
