package camera.session;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serving several callers; selector picks the branch, and the five captured objects
 * are cast to different types in each branch, so a mismatched constructor call fails with
 * ClassCastException only when invoked.
 */
final public class FunctionDispatcher implements Function1 {

    public final int selector;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public FunctionDispatcher(Object o, Object o2, Object o3, Object o4, Object o5, int i) {
        this.selector = i;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.selector;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        switch (kind) {
            case 0:
                ActivityResultLauncherHolder deviceAccess = (ActivityResultLauncherHolder) this.first;
                ActivityResultRegistry fontResolver = (ActivityResultRegistry) this.second;
                String key = (String) this.third;
                ActivityResultContract listener = (ActivityResultContract) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                DisposableEffectScope composerScope = (DisposableEffectScope) obj;
                // Stores the registered launcher on the holder; until this runs, its launcher
                // stays null and LauncherBridge.launch throws.
                deviceAccess.setLauncher(fontResolver.register(key, listener, new CallbackAdapter(0, mutableState)));
                return composerScope.onDispose(() -> {
                    deviceAccess.unregister();
                    return Unit.INSTANCE;
                });
            case 2:
                return unit;
            default:
                return unit;
        }
    }
}
