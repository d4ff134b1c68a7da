// Stand-in for com.google.mlkit.vision.pose.defaults.PoseDetectorOptions, in the R8 form the files use (ML Kit pose detection, served by no registry here).
package n9;

public final class a_2 {

    // The builder's detector mode; the stand-in detector treats every mode alike.
    private final int mode;

    public a_2(m9.e_2 builder) {
        this.mode = builder.a;
    }
}
