/*
 * Turns a keyboard action into hiding the software keyboard. When called with a
 * KeyboardActionScope, it hides the keyboard through the stored controller and returns
 * Unit.INSTANCE. The variant field selects a branch in invoke, and both branches shown do the same
 * work.
 */
package app.device;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
    public final int variant;
    /**
     * May be null; invoke then skips the hide call and still returns Unit.
     */
    public final SoftwareKeyboardController callback;
    public KeyboardActionHandler(SoftwareKeyboardController callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        int variant = this.variant;
        KeyboardActionScope actions = (KeyboardActionScope) scope;
        switch (variant) {
            case 0: {
                // Throws if the scope argument is null; the string is only the parameter name
                // reported in that error.
                Intrinsics.checkNotNullParameter(actions, "$this$KeyboardActions");
                SoftwareKeyboardController callbackValue = callback;
                // Hides the software keyboard.
                if (callbackValue != null) {
                    callbackValue.hide();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(actions, "$this$KeyboardActions");
                SoftwareKeyboardController callbackValue = callback;
                if (callbackValue != null) {
                    callbackValue.hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
