/*
 * Holds the arguments and changed flags of a selectField call and replays that call when the
 * composer restarts the group. The flags passed to invoke are unboxed and discarded, and every
 * kind value reaches the default branch.
 */
package app.restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.device.ControlViewModel;
import app.util.PickerDialogs;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks chosen by kind. 3 composes PickerDialogs.selectField again with the stored
 * arguments and changed flags.
 */
public final class RestartLambda implements Function2 {
    public final ControlViewModel viewModel;
    public final String label;
    public final String value;
    public final List suggestions;
    public final Function1 onChange;
    /**
     * Changed flags of the call being replayed, reused unchanged on every restart.
     */
    public final int changed;
    public final int kind;

    public RestartLambda(ControlViewModel viewModel, String label, String value, List suggestions, Function1 onChange, int changed, int kind) {
        this.viewModel = viewModel;
        this.label = label;
        this.value = value;
        this.suggestions = suggestions;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            default:
                // OR-ing 1 sets the force bit so the replay is not skipped; for example, a stored
                // changed=6 becomes 7 before updateChangedFlags adjusts it.
                PickerDialogs.selectField(this.viewModel, this.label, this.value, this.suggestions, this.onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
