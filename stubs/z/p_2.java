// Stand-in for androidx.camera.core.CameraSelector (CameraX, served by no registry here): the front or the back camera.
package z;

public final class p_2 {

    // DEFAULT_FRONT_CAMERA.
    public static final p_2 b = new p_2(0);

    // DEFAULT_BACK_CAMERA.
    public static final p_2 c = new p_2(1);

    // 0 front, 1 back, as CameraSelector.LENS_FACING_*.
    public final int lensFacing;

    private p_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public String toString() {
        return this.lensFacing == 0 ? "CameraSelector(front)" : "CameraSelector(back)";
    }
}
