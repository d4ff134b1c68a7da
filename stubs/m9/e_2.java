// Stand-in for com.google.mlkit.vision.pose.defaults.PoseDetectorOptions.Builder, in the R8 form the files use (ML Kit pose detection, served by no registry here).
package m9;

import java.util.Objects;

public final class e_2 {

    // 1 is the only value the files pass.
    private final int kind;

    // Detector mode: 1 stream, 2 single image.
    public int a;

    public e_2(int kind) {
        this.kind = kind;
    }

    // Names the person and landmark model assets. The stand-in detector runs no model, so they are
    // only checked, not kept.
    public final void a(String personModelPath, String landmarkModelPath, boolean flag) {
        Objects.requireNonNull(personModelPath);
        Objects.requireNonNull(landmarkModelPath);
    }
}
