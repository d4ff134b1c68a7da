/*
 * Composable bodies that draw one stored string through TextComposables.text, either directly or
 * inside a SelectionContainer so the text can be selected. invoke receives the Composer and the
 * changed bits from Compose.
 */
package app.device;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.wifi.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Cases 0 and 1 emit the same text call. Any other id wraps a case-0 TextLambda over the same text
 * in rememberComposableLambda and hands it to SelectionContainer.
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;

    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        // Unboxing throws NullPointerException for a null changed argument.
        int intValue = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // Draws unless the low two bits of the changed value are 2, for example 6.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text(this.text, null, 16L, null, 0, Integer.MAX_VALUE, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text(this.text, null, 16L, null, 0, Integer.MAX_VALUE, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner TextLambda has kind 0, so it draws the text itself rather than
                    // nesting another SelectionContainer.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1048720304, true, new TextLambda(this.text, 0), composer2, 54), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
