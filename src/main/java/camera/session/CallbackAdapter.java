/*
 * Routes a camera frame-completion callback, a Play services success result, an activity result
 * and a Compose snapshot apply-observer registration to one stored target, which each method reads
 * as the type its own callback needs.
 */
package camera.session;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import app.device.PoseGridUpdater;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One adapter implements several callback interfaces; each method casts target directly.
 */
final public class CallbackAdapter implements

        ActivityResultCallback, OnSuccessListener, OnCompleteListener {

    public final int selector;

    public final Object target;

    public CallbackAdapter(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The image proxy is closed whether the task succeeded or failed, so the camera frame is
     * released on every completion.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((ImageProxy) this.target).close();
    }

    @Override
    public void onSuccess(Object result) {
        ((PoseGridUpdater) this.target).invoke(result);
    }

    public void registerListener() {
        Snapshot.Companion.registerApplyObserver((Function2) this.target);
    }

    /**
     * The function is read from the state when the result arrives, not at registration, so the
     * newest one set is the one invoked.
     */
    @Override
    public void onActivityResult(Object result) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(result);
    }
}
