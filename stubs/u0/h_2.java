// Stand-in for androidx.camera.view.PreviewView.ScaleType (CameraX, served by no registry here).
package u0;

public enum h_2 {
    FIT_CENTER
}
