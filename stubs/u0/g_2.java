// Stand-in for androidx.camera.view.PreviewView.ImplementationMode (CameraX, served by no registry here).
package u0;

public enum g_2 {
    COMPATIBLE
}
