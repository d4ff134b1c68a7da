package app.background;

import androidx.compose.runtime.Composer;

import app.device.ControlViewModel;
import app.device.DeviceInfo;
import app.vector.VectorBuilder;
import app.wifi.ui.IconViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon-button contents over a device, chosen by kind. Kind 7 (the only one built) is the power
 * icon of a device card; its description says what a tap does.
 */
public final class PowerIconContent implements Function2 {
    public final int kind;
    public final ControlViewModel vm;
    public final DeviceInfo device;

    public PowerIconContent(int kind, ControlViewModel vm, DeviceInfo device) {
        this.kind = kind;
        this.vm = vm;
        this.device = device;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconViews.icon(VectorBuilder.placeholder("Outlined.PowerSettingsNew"), this.vm.translate(this.device.on ? "Turn off" : "Turn on"), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
