package camera.session;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import adapters.Completers;

import app.background.BandRenderer;

import app.camera.session.CameraInternal;
import app.camera.session.CameraRegistry;
import app.camera.session.CaptureCallback;
import app.camera.session.CaptureResult;
import app.camera.session.Surface;
import app.camera.session.SurfaceClosedException;

import app.util.Executors;
import app.util.Trace;

import app.device.ImageSink;
import app.device.PoseGridUpdater;

import capture.CameraHandle;
import capture.CaptureSession;
import capture.CaptureWorker;
import capture.Frame;
import capture.SessionListener;

import completer.Callback;
import completer.DeferredFuture;
import completer.FutureResolver;

import concurrency.FutureHolder;

import futures.FutureResult;
import futures.Futures;
import futures.ResultListener;

import host.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import motion.Animator;

import output.Settable;
import output.SurfaceOutput;

import pipeline.PictureSink;
import pipeline.RequestListener;
import pipeline.SessionHolder;
import pipeline.SessionOpener;

import preview.TextureViewHolder;

import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.TaskResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One adapter implements several callback interfaces. Only apply, attachCompleter and onCapture
 * switch on selector; the other methods cast target directly.
 */
final public class CallbackAdapter implements

        ActivityResultCallback, CaptureCallback, FutureResolver, SuccessListener, CompleteListener, ResultListener, SessionListener {

    public final int selector;

    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public void onHandle(CameraHandle cameraHandle) {
        ((ImageSink) this.target).accept(cameraHandle);
    }

    @Override
    public FutureHolder apply(Object obj) {
        switch (this.selector) {
            case 12:
                ArrayList arrayList = (ArrayList) this.target;
                List list = (List) obj;
                Objects.toString(list);
                // An empty list fails before the null check.
                if (list.isEmpty()) {
                    return new FutureResult(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
                }
                // A null entry marks a closed surface; the surface at the same index in arrayList
                // is reported, so both lists must share one order.
                if (list.contains(null)) {
                    return new FutureResult(1, new SurfaceClosedException((Surface) arrayList.get(list.indexOf(null)), "Surface closed"));
                }
                return Futures.allOf(list);
            default:
                return (FutureHolder) ((BandRenderer) this.target).render(obj);
        }
    }

    @Override
    public void onComplete(TaskResult task) {
        ((CameraHandle) this.target).close();
    }

    @Override
    public Object attachCompleter(Callback callback) {
        switch (this.selector) {
            case 2:
                CameraRegistry cameraRegistry = (CameraRegistry) this.target;
                // Written under the same lock the shutdown branch uses to read the deinit future.
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.deinitCompleter = callback;
                }
                return "CameraRepository-deinit";
            case 6:
                Settable settable = (Settable) this.target;
                settable.completer = callback;
                return "SettableFuture hashCode: " + settable.hashCode();
            case 7:
                ((SurfaceOutput) this.target).closeCompleter = callback;
                return "SurfaceOutputImpl close future complete";
            case 9:
                SessionHolder sessionHolder = (SessionHolder) this.target;
                sessionHolder.executor.execute(new Task(15, sessionHolder, callback));
                return "updateSessionConfigAsync";
            case 11:
                Animator animator = (Animator) this.target;
                ((Executor) animator.executor).execute(new Task(20, animator, callback));
                return "FetchData for CameraAvailability";
            case 15:
                ((TextureViewHolder) this.target).nextFrameCompleter.set(callback);
                return "textureViewImpl_waitForNextFrame";
            case 16:
                RequestListener requestListener = (RequestListener) this.target;
                requestListener.completer = callback;
                return "RequestCompleteListener[" + requestListener + "]";
            default:
                // With no cameras, shutdown reuses a pending deinit future or an empty one.
                // Otherwise the future is created only once, so repeated calls share it; all
                // cameras are moved to releasing, each is released, then the map is cleared.
                CaptureWorker captureWorker = (CaptureWorker) this.target;
                captureWorker.monitor.stop();
                CameraRegistry cameraRegistry2 = captureWorker.registry;
                FutureHolder deferred;
                synchronized (cameraRegistry2.lock) {
                    if (cameraRegistry2.cameras.isEmpty()) {
                        deferred = cameraRegistry2.deinitFuture;
                        if (deferred == null) {
                            deferred = FutureResult.EMPTY;
                        }
                    } else {
                        DeferredFuture pending = cameraRegistry2.deinitFuture;
                        if (pending == null) {
                            pending = Completers.create(new CallbackAdapter(2, cameraRegistry2));
                            cameraRegistry2.deinitFuture = pending;
                        }
                        cameraRegistry2.releasing.addAll(cameraRegistry2.cameras.values());
                        for (CameraInternal cameraInternal : (Collection<CameraInternal>) cameraRegistry2.cameras.values()) {
                            cameraInternal.release().addListener(new Task(3, cameraRegistry2, cameraInternal), Executors.direct());
                        }
                        cameraRegistry2.cameras.clear();
                        deferred = pending;
                    }
                }
                // The callback is completed after deinit finishes, on the worker's executor and
                // outside the lock.
                deferred.addListener(new Task(29, captureWorker, callback), captureWorker.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((PoseGridUpdater) this.target).update(obj);
    }

    @Override
    public void onCapture(CaptureResult captureResult) {
        try {
            switch (this.selector) {
                case 1:
                    try {
                        // An IllegalStateException from acquiring is swallowed, and that frame is
                        // skipped.
                        AutoCloseable closeable = captureResult.acquireLatest();
                        if (closeable != null) {
                            Trace.enabled();
                            Objects.toString(closeable);
                            closeable.close();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    return;
                case 13:
                    PictureSink pictureSink = (PictureSink) this.target;
                    pictureSink.getClass();
                    try {
                        Frame frame = captureResult.acquireLatest();
                        if (frame != null) {
                            pictureSink.consumer.accept(frame);
                        }
                    } catch (IllegalStateException e) {
                        e.getMessage();
                    }
                    return;
                default:
                    CaptureSession captureSession = (CaptureSession) this.target;
                    synchronized (captureSession.lock) {
                        // The count rises under the lock before processing, even if processing
                        // throws.
                        captureSession.imageCount++;
                    }
                    captureSession.process(captureResult);
            }
        } catch (Throwable th) {
            // Any Throwable, checked ones included, propagates unchanged.
            throw rethrow(th);
        }
    }

    public void registerListener() {
        Function2 function2 = (Function2) this.target;
        Snapshot.Companion.registerApplyObserver(function2);
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    /**
     * sessionOpener is not kept; this builds the selector-12 surface check used by apply.
     */
    public CallbackAdapter(SessionOpener sessionOpener, ArrayList arrayList) {
        this.selector = 12;
        this.target = arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
