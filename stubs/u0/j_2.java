// Stand-in for androidx.camera.view.PreviewView (CameraX, served by no registry here): a plain FrameLayout that shows the last preview frame.
package u0;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import z.e1_2;

public final class j_2 extends FrameLayout {

    public g_2 implementationMode = g_2.COMPATIBLE;

    public h_2 scaleType = h_2.FIT_CENTER;

    private final ImageView frameView;

    // Frames may come from any thread; they are shown on the main thread.
    private final e1_2.SurfaceProvider surfaceProvider = frame -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(frame);
        } else {
            post(() -> show(frame));
        }
    };

    public j_2(Context context) {
        super(context);
        this.frameView = new ImageView(context);
        this.frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.frameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public final void setImplementationMode(g_2 mode) {
        this.implementationMode = mode;
    }

    // FIT_CENTER keeps the whole frame visible, letterboxed.
    public final void setScaleType(h_2 type) {
        this.scaleType = type;
        this.frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public final e1_2.SurfaceProvider getSurfaceProvider() {
        return this.surfaceProvider;
    }

    private void show(Bitmap frame) {
        this.frameView.setImageBitmap(frame);
    }
}
