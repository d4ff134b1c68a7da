package app.device;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * A dialog's confirm button, two variants chosen by kind. 0 derives the third argument of TextButton
 * (enabled) from the current text state. Any other value passes false there.
 */
public final class ConfirmButtonContent implements Function2 {
    public final int kind;
    public final Function1 onConfirm;
    public final Function0 onDone;
    public final MutableState valueState;
    public final ControlViewModel viewModel;

    public ConfirmButtonContent(Function1 onConfirm, Function0 onDone, MutableState valueState, ControlViewModel vm, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
        this.valueState = valueState;
        this.viewModel = vm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ControlViewModel controlViewModel = this.viewModel;
        Function1 function1 = this.onConfirm;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // (intValue & 3) != 2 is false only when the low two bits are 2, for example 2 or
                // 6. In that case skipToGroupEnd() runs instead of the content.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState mutableState = this.valueState;
                    // Read on every pass, so the third argument follows the text state. The test
                    // itself is StringsKt.isBlank.
                    boolean enabled = !StringsKt.isBlank((String) mutableState.getValue());
                    boolean changed = composer2.changed(function1);
                    Function0 function0 = this.onDone;
                    boolean changed2 = changed | composer2.changed(function0);
                    Object rememberedValue = composer2.rememberedValue();
                    // The callback is rebuilt only when onConfirm or onDone changed or the slot
                    // holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused;
                    // its kind is 1 here and 0 in the other branch.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValueSetCallback(function1, function0, mutableState, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1144591858, true, new PairingComposables(controlViewModel, 16), composer2, 54), composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed3 = composer2.changed(function1);
                    Function0 function02 = this.onDone;
                    boolean changed4 = changed3 | composer2.changed(function02);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ValueSetCallback(function1, function02, this.valueState, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1652444260, true, new PairingComposables(controlViewModel, 13), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
