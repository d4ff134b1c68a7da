package app.device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Renders the save control of the layout editor, enabled only when a name and at least one device
 * are set.
 */
public final class ControlScreenContent implements Function2 {

    public final ControlViewModel viewModel;

    public final h2.z0_2 nameState;

    public final h2.z0_2 devicesState;

    public final h2.z0_2 editingState;

    public final h2.e1_2 stepState;

    public final h2.z0_2 openState;

    public final h2.z0_2 messageState;

    public ControlScreenContent(ControlViewModel controlViewModel, h2.z0_2 nameState, h2.z0_2 devicesState, h2.z0_2 editingState, h2.e1_2 stepState, h2.z0_2 openState, h2.z0_2 messageState) {
        this.viewModel = controlViewModel;
        this.nameState = nameState;
        this.devicesState = devicesState;
        this.editingState = editingState;
        this.stepState = stepState;
        this.openState = openState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h2.s_2 composer = (h2.s_2) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // A blank or whitespace-only name keeps the button disabled, as does an empty device
            // list.
            boolean blank = StringsKt.isBlank((String) this.nameState.getValue());
            boolean enabled = !blank && !((List) this.devicesState.getValue()).isEmpty();
            boolean invalid = composer.h(this.viewModel) | composer.f(this.nameState) | composer.f(this.devicesState) | composer.f(this.editingState) | composer.f(this.stepState);
            Object action = composer.O();
            // The save action is remembered by the composer and rebuilt only when the view model,
            // name, devices, editing or step state change.
            if (invalid || action == h2.n_2.a) {
                SaveLayoutAction saveAction = new SaveLayoutAction(this.viewModel, this.nameState, this.devicesState, this.editingState, this.stepState, this.openState, this.messageState);
                composer.j0(saveAction);
                action = saveAction;
            }
            e2.v_2.k((Function0) action, null, enabled, null, null, null, p2.h_2.d(-1235729726, new ControlContent(this.viewModel, 29), composer), composer, 805306368, 506);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
