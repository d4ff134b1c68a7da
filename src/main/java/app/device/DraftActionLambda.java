/*
 * Renders one of two composable pieces around a color value, chosen by variant. Variant 0 draws a
 * text button whose click runs a callback built from select, the color and the dismiss action.
 * Variant 1 shows the color picker dialog with the same view model, color, dismiss and select.
 * Each constructor fixes the variant; invoke is then called by Compose with the composer and its
 * changed flags.
 */
package app.device;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.util.PickerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DraftActionLambda implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Function0<Unit> action;
    public final int index;
    public final Function1<? super Integer, Unit> select;
    public final ControlViewModel viewModel;

    /**
     * Always variant 1 (the color picker); changed is ignored.
     */
    public DraftActionLambda(ControlViewModel controlViewModel, int color, Function0<Unit> dismiss, Function1<? super Integer, Unit> select, int changed) {
        this.variant = 1;
        this.viewModel = controlViewModel;
        this.index = color;
        this.action = dismiss;
        this.select = select;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0: {
                Composer $composer = composer;
                int i = num.intValue();
                // The button and its remembered click handler are composed only when shouldExecute
                // allows it; otherwise the group is skipped and the previous output stays.
                if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
                    Function1<? super Integer, Unit> callback = this.select;
                    boolean changed = $composer.changed(callback);
                    int index = this.index;
                    boolean changed2 = changed | $composer.changed(index);
                    Function0<Unit> action = this.action;
                    boolean changed3 = changed2 | $composer.changed(action);
                    Object remembered = $composer.rememberedValue();
                    // The click handler is rebuilt when select, the color or dismiss differs from
                    // the last composition, or on first use when the slot is empty, so the button
                    // never keeps a callback holding an old color.
                    if (changed3 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new IndexedCallback(callback, index, action);
                        $composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-210349257, true, new PairingComposables(this.viewModel, 14), $composer, 54), $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                PickerDialogs.colorPickerDialog(this.viewModel, this.index, this.action, this.select, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
        }
    }

    public DraftActionLambda(Function1<? super Integer, Unit> select, int color, Function0<Unit> dismiss, ControlViewModel controlViewModel) {
        this.variant = 0;
        this.select = select;
        this.index = color;
        this.action = dismiss;
        this.viewModel = controlViewModel;
    }
}
