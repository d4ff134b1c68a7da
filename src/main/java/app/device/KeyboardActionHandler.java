package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both variants run the same action; a null callback makes the handler a no-op.
 */
public final class KeyboardActionHandler implements Function1 {
    public final int variant;
    public final t3.d2_2 callback;
    public KeyboardActionHandler(t3.d2_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        int variant = this.variant;
        p1.j0_2 actions = (p1.j0_2) scope;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(actions, "$this$KeyboardActions");
                t3.d2_2 callbackValue = callback;
                // The callback must be a t3.i1_2, or the cast throws ClassCastException.
                if (callbackValue != null) {
                    ((t3.i1_2) callbackValue).a();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(actions, "$this$KeyboardActions");
                t3.d2_2 callbackValue = callback;
                if (callbackValue != null) {
                    ((t3.i1_2) callbackValue).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
