// Stand-in for com.google.mlkit.vision.pose.Pose (ML Kit pose detection, served by no registry here): the landmarks found in one frame.
package com.google.mlkit.vision.pose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pose {

    // Read-only. Empty when the frame held no marker at all.
    public final List<PoseLandmark> allLandmarks;

    public Pose(List<PoseLandmark> landmarks) {
        this.allLandmarks = Collections.unmodifiableList(new ArrayList<>(landmarks));
    }
}
