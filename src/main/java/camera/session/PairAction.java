package camera.session;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose branch is chosen by selector; owner is cast to a different type in
 * each branch.
 */
final public class PairAction implements Function2 {

    public final int selector;

    public final boolean flag;

    public final Object owner;

    /**
     * mask is not used.
     */
    public PairAction(boolean flag, Function0 function0, int mask) {
        this.selector = 0;
        this.flag = flag;
        this.owner = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.selector;
        Unit unit = Unit.INSTANCE;
        Object target = this.owner;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                BackHandlerKt.BackHandler(this.flag, (Function0) target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            default:
                return unit;
        }
    }
}
