package app.device;

import android.app.Application;
import android.media.AudioRecord;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.mlkit.vision.pose.internal.PoseDetectorImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Job;

/**
 * Camera and microphone holder of ControlViewModel: the pose camera (provider, detector, analysis
 * executor, generation) and the microphone recorder with its visualizer job.
 */
public final class DeviceService {

    public final Application context;

    public final ExecutorService executor;

    // Bumped when capture stops, so camera set-up and frames of an older start are dropped.
    public volatile int generation;

    public ProcessCameraProvider cameraProvider;

    public PoseDetectorImpl poseDetector;

    public AudioRecord recorder;

    public Job job;

    public DeviceService(Application application) {
        this.context = application;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public final void stopCapture() {
        this.generation++;
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            provider.unbindAll();
        }
        this.cameraProvider = null;
        this.poseDetector = null;
    }

    public final void stopStream() {
        stopRecording();
    }

    public final void stopRecording() {
        Job running = this.job;
        if (running != null) {
            running.cancel(null);
        }
        this.job = null;
        AudioRecord audioRecord = this.recorder;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
        }
        this.recorder = null;
    }
}
