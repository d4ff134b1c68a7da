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

    public CallbackAdapter(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((ImageProxy) this.target).close();
    }

    @Override
    public void onSuccess(Object obj) {
        ((PoseGridUpdater) this.target).invoke(obj);
    }

    public void registerListener() {
        Function2 function2 = (Function2) this.target;
        Snapshot.Companion.registerApplyObserver(function2);
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }
}
