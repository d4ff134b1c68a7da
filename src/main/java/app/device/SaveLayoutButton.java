/*
 * Composable content of the text button that saves a layout; it is enabled only when the entered
 * name is not blank and at least one device is chosen. The click action is a SaveLayoutAction
 * built from the view model and the dialog's states, remembered across recompositions.
 */
package app.device;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SaveLayoutButton implements Function2 {

    public final ControlViewModel viewModel;

    public final MutableState nameState;

    public final MutableState devicesState;

    public final MutableState editingState;

    public final MutableIntState stepState;

    public final MutableState openState;

    public final MutableState messageState;

    public SaveLayoutButton(ControlViewModel controlViewModel, MutableState nameState, MutableState devicesState, MutableState editingState, MutableIntState stepState, MutableState openState, MutableState messageState) {
        this.viewModel = controlViewModel;
        this.nameState = nameState;
        this.devicesState = devicesState;
        this.editingState = editingState;
        this.stepState = stepState;
        this.openState = openState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Standard Compose skip check: the body runs when inputs changed or the composer requires
        // it; otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean blank = StringsKt.isBlank((String) this.nameState.getValue());
            boolean enabled = !blank && !((List) this.devicesState.getValue()).isEmpty();
            // The remembered action is rebuilt when the view model or the name, devices, editing
            // or step state changes; otherwise the stored one is reused.
            boolean invalid = composer.changedInstance(this.viewModel) | composer.changed(this.nameState) | composer.changed(this.devicesState) | composer.changed(this.editingState) | composer.changed(this.stepState);
            Object action = composer.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                SaveLayoutAction saveAction = new SaveLayoutAction(this.viewModel, this.nameState, this.devicesState, this.editingState, this.stepState, this.openState, this.messageState);
                composer.updateRememberedValue(saveAction);
                action = saveAction;
            }
            // The label is a remembered composable lambda rendering ButtonLabelContent for the
            // view model.
            ButtonKt.TextButton((Function0) action, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1235729726, true, new ButtonLabelContent(this.viewModel, 29), composer, 54), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
