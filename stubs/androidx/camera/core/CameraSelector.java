// Stand-in for androidx.camera.core.CameraSelector (CameraX, served by no registry here): the front or the back camera.
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    // 0 front, 1 back, as CameraSelector.LENS_FACING_*.
    public final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public String toString() {
        return this.lensFacing == 0 ? "CameraSelector(front)" : "CameraSelector(back)";
    }
}
