/*
 * Acts as a Kotlin one-argument function whose work is chosen by selector; with selector 0 it is a
 * DisposableEffect body that registers an activity-result launcher and returns a disposal that
 * unregisters it. The five object slots carry, in order, the launcher holder, registry, key,
 * contract and the state holding the result function, and the effect scope arrives as the
 * argument. Any other selector returns Unit and does nothing.
 */
package camera.session;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final public class FunctionDispatcher implements Function1 {

    public final int selector;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public FunctionDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) this.first;
                ActivityResultRegistry registry = (ActivityResultRegistry) this.second;
                String key = (String) this.third;
                ActivityResultContract contract = (ActivityResultContract) this.fourth;
                MutableState onResultState = (MutableState) this.fifth;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // Stores the registered launcher on the holder; until this runs, its launcher
                // stays null and LauncherBridge.launch throws.
                launcherHolder.setLauncher(registry.register(key, contract, new CallbackAdapter(0, onResultState)));
                // The disposal runs when the effect leaves composition or restarts, so each
                // registration made above is matched by one unregister on the same holder.
                return effectScope.onDispose(() -> {
                    launcherHolder.unregister();
                    return Unit.INSTANCE;
                });
            case 2:
                return unit;
            default:
                return unit;
        }
    }
}
