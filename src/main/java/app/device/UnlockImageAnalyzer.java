/*
 * Runs a pose detector over each camera frame. A frame is processed only while targetRotation
 * equals the owner's generation; otherwise it is closed at once. JPEG frames are decoded and
 * rotated into a bitmap, then submitted with rotation 0. YUV_420_888 frames are submitted directly
 * with their rotation. Success, failure and completion listeners all run on the main thread, and
 * the frame is passed to the completion adapter instead of being closed here.
 */
package app.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import app.ui.BiometricAuthTask;
import camera.session.CallbackAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.google.mlkit.vision.pose.internal.PoseDetectorImpl;
import render.PoseSmoothingState;

public final class UnlockImageAnalyzer implements ImageAnalysis.Analyzer {
    public final PoseDetectorImpl imageProcessor;
    public final BiometricAuthTask biometricTask;
    public final PoseSmoothingState localStore;
    public final StepActionLambda stepAction;
    public final boolean flag;
    public final SettingsLambda settingsLambda;
    /**
     * Used as a generation token: it is compared with owner.generation and handed to
     * PoseGridUpdater and ErrorCallback, and nothing here rotates by it.
     */
    public final int targetRotation;
    public final DeviceService owner;

    public UnlockImageAnalyzer(int targetRotation, DeviceService owner, PoseDetectorImpl imageProcessor, BiometricAuthTask biometricTask, PoseSmoothingState localStore, StepActionLambda stepAction, boolean flag, SettingsLambda settingsLambda) {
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
    @Override // ImageAnalysis.Analyzer
    public final void analyze(ImageProxy image) {
        InputImage inputImage;
        Image mediaImage = image.getImage();
        // A null media image is closed the same way as a frame whose targetRotation no longer
        // equals owner.generation.
        if (mediaImage != null && this.targetRotation == this.owner.generation) {
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            long startTime = SystemClock.elapsedRealtime();
            // Any other format throws IllegalArgumentException before any plane buffer is read.
            Preconditions.checkArgument(mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            mediaImage.getPlanes();
            int size = 0;
            if (mediaImage.getFormat() == 256) {
                size = mediaImage.getPlanes()[0].getBuffer().limit();
                Image.Plane[] planes = mediaImage.getPlanes();
                Preconditions.checkArgument(mediaImage.getFormat() == 256, "Only JPEG is supported now");
                if (planes == null || planes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = planes[0].getBuffer();
                // Rewinding sets the position to 0, so the copy takes the whole JPEG even if the
                // buffer was read before; remaining then equals the limit.
                buffer.rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                // The bitmap is rotated here, which is why the InputImage below is built with
                // rotation 0 instead of rotationDegrees.
                Bitmap rotated = ImageConvertUtils.zza(decoded, rotationDegrees, decoded.getWidth(), decoded.getHeight());
                inputImage = InputImage.fromBitmap(rotated, 0);
            } else {
                for (Image.Plane plane : mediaImage.getPlanes()) {
                    if (plane.getBuffer() != null) {
                        // YUV plane buffers are rewound the same way; their pixels are not
                        // rotated, and rotationDegrees is passed to fromMediaImage instead.
                        plane.getBuffer().rewind();
                    }
                }
                inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees);
                size = (mediaImage.getPlanes()[0].getBuffer().limit() * 3) / 2;
            }
            Task task = this.imageProcessor.process(inputImage);
            CallbackAdapter callbackAdapter = new CallbackAdapter(3, new PoseGridUpdater(this.targetRotation, this.owner, this.biometricTask, this.localStore, this.stepAction, this.flag));
            Executor executor = TaskExecutors.MAIN_THREAD;
            // PoseGridUpdater receives the same token, owner, task, store, step action and flag as
            // this analyzer; ErrorCallback receives the token, owner and settings lambda.
            task.addOnSuccessListener(executor, (OnSuccessListener) callbackAdapter);
            task.addOnFailureListener(executor, new ErrorCallback(this.targetRotation, this.owner, this.settingsLambda));
            // This path returns without calling image.close(). The ImageProxy goes to the
            // completion adapter, registered after the success and failure listeners.
            task.addOnCompleteListener(executor, (OnCompleteListener) new CallbackAdapter(4, image));
            return;
        }
        // Closing hands the frame back to CameraX, which must happen before the analyzer is given
        // further frames.
        image.close();
    }

}
