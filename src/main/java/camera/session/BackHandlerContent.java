/*
 * Replays a Compose BackHandler call with a captured enabled flag and back action. The only
 * constructor fixes selector at 0, so invoke always reaches BackHandler.
 */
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
final public class BackHandlerContent implements Function2 {

    public final int selector;

    public final boolean flag;

    /**
     * Holds the Function0 back action; case 0 casts it back.
     */
    public final Object owner;

    /**
     * mask is not used.
     */
    public BackHandlerContent(boolean flag, Function0 onBack, int mask) {
        this.selector = 0;
        this.flag = flag;
        this.owner = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                ((Integer) changedObject).getClass();
                // Passes fixed changed flags 1 instead of the incoming ones, and default mask 0,
                // so both arguments are used as given.
                BackHandlerKt.BackHandler(this.flag, (Function0) this.owner, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            default:
                return unit;
        }
    }
}
