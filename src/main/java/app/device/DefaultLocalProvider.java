package app.device;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default value factories, one per index. Cases 5 and 10 return null, 0 returns unit, and 1, 2
 * and any unlisted index throw.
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
            case 3:
                return new i1.z_2();
            case 4:
                return new k1.q_2(0, 0);
            case 5: {
                ProvidableCompositionLocal local = p1.k_2.a;
                return null;
            }
            // Cases 6-9 were library-internal (runtime saveable / tooling local defaults).
            case 10: {
                ProvidableCompositionLocal local = w1.f_2.a;
                return null;
            }
            default:
                // Indexes 6-9 and any index above 10 also land here.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
