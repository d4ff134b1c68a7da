package app.device;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerKt;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default value factories, one per index. Cases 5 and 10 return null, 0 returns unit, 4 a
 * LazyListState, and 1, 2 and any unlisted index throw.
 */
public final class DefaultLocalProvider implements Function0 {
    public final int index;

    public DefaultLocalProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // composeRuntimeError throws; KotlinNothingValueException is never reached.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 2:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                return new LazyListState(0, 0);
            case 5:
            case 10:
                return null;
            default:
                // Indexes 3, 6-9 and any index above 10 also land here.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
