/*
 * Works as a one-argument Kotlin function whose job depends on caseIndex. Case 0 takes a name
 * string and passes it, with the stored key, to the view model's saveRoom. Every other index
 * treats its argument as a semantics receiver and sets that receiver's content description to the
 * view model's translation of the key.
 */
package app.device;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    public final int caseIndex;
    public final ControlViewModel viewModel;
    public final String key;

    public ActionCallback(ControlViewModel viewModel, String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        // Any index other than 0 reaches the semantics branch, so a String passed there fails the
        // cast with a ClassCastException.
        switch (this.caseIndex) {
            case 0:
                String name = (String) value;
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.saveRoom(name, this.key);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, this.viewModel.translate(this.key));
                return Unit.INSTANCE;
        }
    }
}
