package app.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import app.ui.BiometricAuthTask;
import camera.session.CallbackAdapter;
import app.util.e9_2;

public final class UnlockImageAnalyzer implements z.c0_2 {
    public final o9.a_2 imageProcessor;
    public final BiometricAuthTask biometricTask;
    public final a8.e_2 localStore;
    public final StepActionLambda stepAction;
    public final boolean flag;
    public final SettingsLambda settingsLambda;
    public final int targetRotation;
    public final ScanController owner;

    public UnlockImageAnalyzer(int targetRotation, ScanController owner, o9.a_2 imageProcessor, BiometricAuthTask biometricTask, a8.e_2 localStore, StepActionLambda stepAction, boolean flag, SettingsLambda settingsLambda) {
        this.targetRotation = targetRotation;
        this.owner = owner;
        this.imageProcessor = imageProcessor;
        this.biometricTask = biometricTask;
        this.localStore = localStore;
        this.stepAction = stepAction;
        this.flag = flag;
        this.settingsLambda = settingsLambda;
    }

    // Frames from a stale analyzer are closed without processing.
    @Override // z.c0_2
    public final void analyze(z.h1_2 image) {
        i9.a_2 inputImage;
        Image mediaImage = image.T.r();
        // A null media image is closed the same way as a frame whose targetRotation no longer
        // equals owner.activeId.
        if (mediaImage != null && this.targetRotation == this.owner.activeId) {
            int rotationDegrees = image.W.a();
            long startTime = SystemClock.elapsedRealtime();
            i9.a_2.b(rotationDegrees);
            // 256 and 35 are ImageFormat.JPEG and ImageFormat.YUV_420_888; any other format fails
            // this check.
            a8.s_2.a("Only JPEG and YUV_420_888 are supported now", mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35);
            mediaImage.getPlanes();
            int size = 0;
            if (mediaImage.getFormat() == 256) {
                // For JPEG, size is the compressed byte count of the single plane, not the decoded
                // pixel size.
                size = mediaImage.getPlanes()[0].getBuffer().limit();
                Image.Plane[] planes = mediaImage.getPlanes();
                a8.s_2.a("Only JPEG is supported now", mediaImage.getFormat() == 256);
                if (planes == null || planes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = planes[0].getBuffer();
                // Rewinding makes the copy start at position 0 even if the buffer was read before.
                buffer.rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                Bitmap rotated = e9_2.a(decoded, rotationDegrees, decoded.getWidth(), decoded.getHeight());
                inputImage = new i9.a_2(rotated);
            } else {
                for (Image.Plane plane : mediaImage.getPlanes()) {
                    if (plane.getBuffer() != null) {
                        // Each plane is rewound so the processor reads it from the start.
                        plane.getBuffer().rewind();
                    }
                }
                inputImage = new i9.a_2(mediaImage, mediaImage.getWidth(), mediaImage.getHeight(), rotationDegrees);
                // Size is estimated from plane 0 as 1.5 times its limit; for example, a 640x480
                // frame with an unpadded 307200-byte plane 0 gives 460800.
                size = (mediaImage.getPlanes()[0].getBuffer().limit() * 3) / 2;
            }
            i9.a_2.c(mediaImage.getFormat(), 5, startTime, mediaImage.getHeight(), mediaImage.getWidth(), size, rotationDegrees);
            q8.i task = this.imageProcessor.c(inputImage);
            CallbackAdapter callbackAdapter = new CallbackAdapter(3, new DetectionSuccessListener(this.targetRotation, this.owner, this.biometricTask, this.localStore, this.stepAction, this.flag));
            task.getClass();
            a2.y2_2 listenerQueue = task.b;
            h0.f_2 executor = q8.f_2.a;
            listenerQueue.s(new q8.g_2((Executor) executor, (q8.d) callbackAdapter));
            task.k();
            task.a(executor, new DetectionFailureListener(this.targetRotation, this.owner, this.settingsLambda));
            // The frame is handed to this last listener instead of being closed here, unlike the
            // early-exit path at the end.
            listenerQueue.s(new q8.g_2((Executor) executor, (q8.b_2) new CallbackAdapter(4, image)));
            task.k();
            return;
        }
        image.close();
    }

}
