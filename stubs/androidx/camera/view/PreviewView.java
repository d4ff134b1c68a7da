// Stand-in for androidx.camera.view.PreviewView (CameraX, served by no registry here): a plain FrameLayout that shows the last preview frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {

    /** PreviewView.ImplementationMode. */
    public enum ImplementationMode {
        COMPATIBLE
    }

    /** PreviewView.ScaleType. */
    public enum ScaleType {
        FIT_CENTER
    }

    public ImplementationMode implementationMode = ImplementationMode.COMPATIBLE;

    public ScaleType scaleType = ScaleType.FIT_CENTER;

    private final ImageView frameView;

    // Frames may come from any thread; they are shown on the main thread.
    private final Preview.SurfaceProvider surfaceProvider = frame -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(frame);
        } else {
            post(() -> show(frame));
        }
    };

    public PreviewView(Context context) {
        super(context);
        this.frameView = new ImageView(context);
        this.frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.frameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public final void setImplementationMode(ImplementationMode mode) {
        this.implementationMode = mode;
    }

    // FIT_CENTER keeps the whole frame visible, letterboxed.
    public final void setScaleType(ScaleType type) {
        this.scaleType = type;
        this.frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public final Preview.SurfaceProvider getSurfaceProvider() {
        return this.surfaceProvider;
    }

    private void show(Bitmap frame) {
        this.frameView.setImageBitmap(frame);
    }
}
