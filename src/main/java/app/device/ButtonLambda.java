/*
 * Draws one Compose TextButton per call. The composer invokes invoke with a Composer and a
 * changed-bits int. The button's onClick is the stored action, and its label is a remembered
 * PairingComposables lambda over viewModel. kind picks which of three label variants is
 * remembered; every other button argument is the same in all branches.
 */
package app.device;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Three buttons that share action and viewModel. They differ only in the constant given to
 * rememberComposableLambda and the PairingComposables variant: 17, 11 or 12.
 */
public final class ButtonLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Function0 action;
    public final ControlViewModel viewModel;

    public ButtonLambda(Function0 onClick, ControlViewModel vm, int kind) {
        this.kind = kind;
        this.action = onClick;
        this.viewModel = vm;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        // Unboxing the changed argument throws NullPointerException if it is null and
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // Only a value whose low two bits are 2 makes the check false and reaches
                // skipToGroupEnd(). For example, 2 skips and 3 emits.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each branch remembers its label lambda under its own fixed key.
                    ComposableLambda composed = ComposableLambdaKt.rememberComposableLambda(-472848592, true, new PairingComposables(this.viewModel, 17), composer2, 54);
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, (Function3) composed, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Same skip rule as kind 0: a changed value of 6 has low bits 2 and takes
                // skipToGroupEnd().
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambda composed2 = ComposableLambdaKt.rememberComposableLambda(-916945863, true, new PairingComposables(this.viewModel, 11), composer2, 54);
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, (Function3) composed2, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2 and every value other than 0 and 1 land here.
            default:
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambda composed3 = ComposableLambdaKt.rememberComposableLambda(1217938662, true, new PairingComposables(this.viewModel, 12), composer2, 54);
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, (Function3) composed3, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
