/*
 * Renders one device screen for the owner view model and target device when called with a Composer
 * and a changed-flags Int. The kind chosen at construction picks the screen: 0 gives
 * SettingsContent, and any other kind gives DeviceInfoScreen. Each call returns Unit, so the
 * object can serve wherever Compose expects a two-argument composable lambda.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.DevicePanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindingAction implements Function2 {
    public final int kind;
    public final ControlViewModel owner;
    public final DeviceInfo target;

    public BindingAction(ControlViewModel owner, DeviceInfo target, int unusedIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (selector) {
            case 0:
                // The flags passed to the screen come from the constant 1 through
                // updateChangedFlags, not from changedArg, and every branch repeats this step
                // before its call.
                int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                DevicePanelKt.SettingsContent(this.owner, this.target, composer, bits);
                return Unit.INSTANCE;
            case 1:
                int bits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DevicePanelKt.DeviceInfoScreen(this.owner, this.target, composer, bits2);
                return Unit.INSTANCE;
            // Kind 1 and every other kind render the same DeviceInfoScreen. unusedIndex from the
            // constructor is never stored.
            default:
                int bits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DevicePanelKt.DeviceInfoScreen(this.owner, this.target, composer, bits3);
                return Unit.INSTANCE;
        }
    }
}
