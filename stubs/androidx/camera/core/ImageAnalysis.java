// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, served by no registry here): hands the frames it is given to its analyzer on its executor.
package androidx.camera.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * One frame is with the analyzer at a time; the next is handed over when that one is closed.
 * Frames arriving meanwhile wait: strategy 0 keeps only the newest (older ones are closed),
 * strategy 1 keeps them all. Without an analyzer a frame is closed at once.
 */
public final class ImageAnalysis {

    public final int backpressureStrategy;

    private final Object lock = new Object();

    private Executor executor;

    private Analyzer analyzer;

    private ImageProxy inFlight;

    private final ArrayDeque<ImageProxy> waiting = new ArrayDeque<>();

    public ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    /** ImageAnalysis.Analyzer. */
    public interface Analyzer {
        // The analyzer owns the frame and must close it; the next frame comes only after that.
        void analyze(ImageProxy image);
    }

    /** ImageAnalysis.Builder. */
    public static final class Builder {

        // 0 keeps only the latest frame while the analyzer is busy, 1 queues every frame.
        public int backpressureStrategy = 0;

        public Builder() {
        }

        public final Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public final ImageAnalysis build() {
            return new ImageAnalysis(this.backpressureStrategy);
        }
    }

    public final void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this.lock) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** Called by the camera provider (or a test) with each frame the camera sees. */
    public final void deliver(ImageProxy frame) {
        ImageProxy dropped = null;
        synchronized (this.lock) {
            if (this.analyzer == null) {
                dropped = frame;
            } else if (this.inFlight != null) {
                if (this.backpressureStrategy == 0) {
                    dropped = this.waiting.poll();
                }
                this.waiting.add(frame);
                frame = null;
            } else {
                this.inFlight = frame;
            }
        }
        if (dropped != null) {
            dropped.close();
        }
        if (frame != null && dropped != frame) {
            dispatch(frame);
        }
    }

    private void dispatch(ImageProxy frame) {
        final Analyzer target;
        final Executor runOn;
        synchronized (this.lock) {
            target = this.analyzer;
            runOn = this.executor;
        }
        frame.addOnImageCloseListener(() -> onClosed(frame));
        if (target == null) {
            frame.close();
            return;
        }
        runOn.execute(() -> {
            try {
                target.analyze(frame);
            } catch (RuntimeException e) {
                frame.close();
                throw e;
            }
        });
    }

    private void onClosed(ImageProxy frame) {
        ImageProxy next;
        synchronized (this.lock) {
            if (this.inFlight != frame) {
                return;
            }
            next = this.waiting.poll();
            this.inFlight = next;
        }
        if (next != null) {
            dispatch(next);
        }
    }
}
