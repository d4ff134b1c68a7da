// Stand-in for androidx.camera.core.Preview (CameraX, served by no registry here): hands each frame the camera sees to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview {

    /** Preview.SurfaceProvider: here it receives the frames themselves rather than a Surface. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private volatile SurfaceProvider surfaceProvider;

    public Preview() {
    }

    /** Preview.Builder. */
    public static final class Builder {

        public Builder() {
        }

        public final Preview build() {
            return new Preview();
        }
    }

    // null stops the preview.
    public final void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Called by the camera provider with each frame while this use case is bound and active. */
    public final void deliver(Bitmap frame) {
        SurfaceProvider provider = this.surfaceProvider;
        if (provider != null) {
            provider.onFrame(frame);
        }
    }
}
