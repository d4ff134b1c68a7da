/*
 * Content lambdas that draw the translation of labelKey, chosen by kind. Kind 0 draws it as a
 * TextButton label, and kind 1 as a lazy-list item in the color scheme's error color. Any other
 * kind draws a TextButton label followed by a drop-down arrow. Each case first checks its receiver
 * scope, then draws only when the composer's test passes and otherwise skips the group.
 */
package app.device;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ArrowDropDownKt;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LabelLambda implements Function3 {
    /**
     * 0, 1, or any other value for the default case; the receiver type that invoke expects depends
     * on it.
     */
    public final int kind;
    public final ControlViewModel viewModel;
    public final String labelKey;

    public LabelLambda(ControlViewModel controlViewModel, String labelKey, int kind) {
        this.kind = kind;
        this.viewModel = controlViewModel;
        this.labelKey = labelKey;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a scope other than RowScope is passed,
                // before the null check runs.
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The 0x11 mask keeps bits 0 and 4. The first argument is false only when bit 4 is
                // set and bit 0 is clear, so 16 or 18 make it false while 0 or 17 keep it true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The label is translated on each pass that draws, so it follows whatever
                    // translate returns at that moment.
                    TextComposables.text(this.viewModel.translate(this.labelKey), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                // Case 1 expects a LazyItemScope receiver instead of a RowScope.
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Unlike the other cases, this passes the scheme's error color read from
                    // composer2.consume(getLocalColorScheme()). It returns directly instead of
                    // breaking, with the same result.
                    TextComposables.text(this.viewModel.translate(this.labelKey), null, ColorSchemeData.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), null, 0, Integer.MAX_VALUE, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                Composer composer3 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer3.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextComposables.text(this.viewModel.translate(this.labelKey), null, 16L, null, 0, Integer.MAX_VALUE, null, composer3, 0);
                    // Emitted after the label, so the drop-down arrow of the select field follows the text inside
                    // the same TextButton.
                    IconViews.icon(ArrowDropDownKt.getArrowDropDown(Icons.Outlined.INSTANCE), null, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        // Shared exit for case 0 and the default case.
        return Unit.INSTANCE;
    }
}
