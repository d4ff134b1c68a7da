package app.device;

import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default value factories, one per index. Cases 5 and 7–10 return null, 0 returns unit, and 1, 2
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
                // h2.t_2.d is called before KotlinNothingValueException is thrown.
                h2.t_2.d("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 2:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3:
                return new i1.z_2();
            case 4:
                return new k1.q_2(0, 0);
            case 5: {
                h2.s2_2 local = p1.k_2.a;
                return null;
            }
            case 6:
                return new q2.e_2(new LinkedHashMap<>());
            case 7: {
                h2.s2_2 local = q2.i.a;
                return null;
            }
            case 8: {
                h2.s2_2 local = s2.c_2.a;
                return null;
            }
            case 9: {
                h2.s2_2 local = s2.e_2.a;
                return null;
            }
            case 10: {
                h2.b0_2 local = w1.f_2.a;
                return null;
            }
            default:
                // Any index above 10 also lands here.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
