// Stand-in for androidx.camera.camera2.internal.CamcorderProfileHelper (CameraX internal, served by no registry here): only what FrameCodec overrides.
package app.camera;

import android.media.CamcorderProfile;

public interface CamcorderProvider {
    boolean hasCamcorderProfile(int cameraId, int quality);

    CamcorderProfile getCamcorderProfile(int cameraId, int quality);
}
