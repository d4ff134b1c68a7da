package app.background;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.device.ControlViewModel;
import app.wifi.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button labels over the view model, chosen by kind. Kind 3 (the only one built) labels a curtain
 * card's button, which opens the device on its "Motion" screen.
 */
public final class MotionButtonLabel implements Function3 {
    public final int kind;
    public final ControlViewModel vm;

    public MotionButtonLabel(int kind, ControlViewModel vm) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope buttonScope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            TextComposables.text(this.vm.translate("Motion"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
