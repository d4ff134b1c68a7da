// Stand-in for com.google.mlkit.vision.pose.defaults.PoseDetectorOptions (ML Kit pose detection, served by no registry here).
package com.google.mlkit.vision.pose.defaults;

import java.util.Objects;

public final class PoseDetectorOptions {

    public static final int STREAM_MODE = 1;

    // The builder's detector mode; the stand-in detector treats every mode alike.
    private final int mode;

    public PoseDetectorOptions(Builder builder) {
        this.mode = builder.detectorMode;
    }

    /** PoseDetectorOptions.Builder. */
    public static final class Builder {

        // 1 is the only kind passed.
        private final int kind;

        // STREAM_MODE is the only mode passed.
        public int detectorMode;

        public Builder(int kind) {
            this.kind = kind;
        }

        // Names the person and landmark model assets. The stand-in detector runs no model, so they are
        // only checked, not kept.
        public final void setModelAssets(String personModelPath, String landmarkModelPath, boolean flag) {
            Objects.requireNonNull(personModelPath);
            Objects.requireNonNull(landmarkModelPath);
        }
    }
}
