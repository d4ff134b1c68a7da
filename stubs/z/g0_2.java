// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, served by no registry here): hands the frames it is given to its analyzer on its executor.
package z;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import capture.Frame;

/**
 * One frame is with the analyzer at a time; the next is handed over when that one is closed.
 * Frames arriving meanwhile wait: strategy 0 keeps only the newest (older ones are closed),
 * strategy 1 keeps them all. Without an analyzer a frame is closed at once.
 */
public final class g0_2 {

    public final int backpressureStrategy;

    private final Object lock = new Object();

    private Executor executor;

    private c0_2 analyzer;

    private Frame inFlight;

    private final ArrayDeque<Frame> waiting = new ArrayDeque<>();

    public g0_2(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public final void setAnalyzer(Executor executor, c0_2 analyzer) {
        synchronized (this.lock) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** Called by the camera provider (or a test) with each frame the camera sees. */
    public final void deliver(Frame frame) {
        Frame dropped = null;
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

    private void dispatch(Frame frame) {
        final c0_2 target;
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

    private void onClosed(Frame frame) {
        Frame next;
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
