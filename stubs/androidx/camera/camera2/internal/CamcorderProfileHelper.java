// Stand-in for androidx.camera.camera2.internal.CamcorderProfileHelper (CameraX internal, served by no registry here): only what FrameCodec overrides.
package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

public interface CamcorderProfileHelper {
    boolean hasCamcorderProfile(int cameraId, int quality);

    CamcorderProfile getCamcorderProfile(int cameraId, int quality);
}
