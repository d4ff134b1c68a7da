// Stand-in for com.google.mlkit.vision.pose.Pose (ML Kit pose detection, served by no registry here): the landmarks found in one frame.
package pose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoseResult {

    // Read-only. Empty when the frame held no marker at all.
    public final List<BodyLandmark> allLandmarks;

    public PoseResult(List<BodyLandmark> landmarks) {
        this.allLandmarks = Collections.unmodifiableList(new ArrayList<>(landmarks));
    }
}
