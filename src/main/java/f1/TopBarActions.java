/*
 * Supplies the action slot of a top app bar as a composable lambda. invoke reads the view model's
 * current screen and emits at most one IconButton. The button's click callback is a
 * StepActionLambda over the view model, and its content is a LabelContent over the same view
 * model. Each callback is kept in the composer's remembered slot and rebuilt only when the view
 * model instance changes, so recompositions hand IconButton the same object. The constructor only
 * stores its three values; all the work happens during composition.
 */
package f1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.device.ControlViewModel;
import app.device.DeviceInfo;
import app.device.LabelContent;
import app.device.StepActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions of the top app bar (TopBarContent). Home offers "Add device" (StepActionLambda 8, the
 * setup screen); the control screen of a known device offers "Device information"
 * (StepActionLambda 9). Other screens show no action.
 */
public final class TopBarActions implements Function3 {
    /**
     * The switch has only a default branch, so every kind value runs the same body.
     */
    public final int kind;
    public final ControlViewModel viewModel;
    /**
     * When this is null, the control screen shows no action, even though the screen name matches.
     */
    public final DeviceInfo device;

    public TopBarActions(int kind, ControlViewModel viewModel, DeviceInfo device) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                // Compose may skip this body when nothing it reads has changed; the else branch
                // then calls skipToGroupEnd, so the output of the previous composition stays in
                // place.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ControlViewModel vm = this.viewModel;
                    String screen = vm.getScreen();
                    if (Intrinsics.areEqual(screen, "home")) {
                        composer.startReplaceGroup(-1323770101);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object onAdd = composer.rememberedValue();
                        // Empty marks a slot that was never written, so the first composition
                        // always builds the callback; later compositions reuse it unless
                        // changedInstance reports a different view model.
                        if (vmChanged || onAdd == Composer.Companion.getEmpty()) {
                            onAdd = new StepActionLambda(vm, 8);
                            composer.updateRememberedValue(onAdd);
                        }
                        IconButtonKt.IconButton((Function0) onAdd, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1323770099, true, new LabelContent(vm, 5), composer, 54), composer, 1572864, 62);
                    } else if (Intrinsics.areEqual(screen, "control") && this.device != null) {
                        composer.startReplaceGroup(-1323770097);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object onInfo = composer.rememberedValue();
                        if (vmChanged || onInfo == Composer.Companion.getEmpty()) {
                            onInfo = new StepActionLambda(vm, 9);
                            composer.updateRememberedValue(onInfo);
                        }
                        IconButtonKt.IconButton((Function0) onInfo, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1323770095, true, new LabelContent(vm, 6), composer, 54), composer, 1572864, 62);
                    } else {
                        // An empty group keeps the start and end calls paired, because
                        // endReplaceGroup below runs on all three paths.
                        composer.startReplaceGroup(-1323770093);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
