// Stand-in for com.google.mlkit.vision.pose.PoseLandmark (ML Kit pose detection, served by no registry here): one joint of a pose.
package com.google.mlkit.vision.pose;

import android.graphics.PointF;

public final class PoseLandmark {

    // ML Kit landmark type: 11/12 shoulders, 13/14 elbows, 15/16 wrists, 23/24 hips, 25/26 knees,
    // 27/28 ankles (odd = left).
    public final int type;

    // Pixel position in the upright image.
    public final PointF position;

    // In-frame likelihood: 1 when the joint was found, 0 when not.
    public final float likelihood;

    public PoseLandmark(int type, PointF position, float likelihood) {
        this.type = type;
        this.position = position;
        this.likelihood = likelihood;
    }
}
