/*
 * Restartable bodies that re-issue one stored composable call when invoke is given a Composer and
 * an int. Kind 0 calls PickerDialogs.textInputDialog with the captured ControlViewModel, key,
 * value and callbacks. Kind 1 calls FlowLayoutKt.FlowRow with the captured layout arguments. The
 * incoming int is unboxed and ignored; the changed value comes from updateChangedFlags over stored
 * or fixed bits.
 */
package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.util.PickerDialogs;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one of two calls. Each constructor fixes kind, and the Object fields take
 * whatever types that case casts them to. A field's meaning therefore depends on which constructor
 * built the instance.
 */
public final class RouteLambda implements Function2 {
    /**
     * Set to 0 by the ControlViewModel constructor and to 1 by the Modifier constructor; no
     * constructor sets another value, so the default case never runs.
     */
    public final int kind;
    public final Object viewModel;
    public final Object first;
    public final Object second;
    public final Object callback;
    /**
     * Holds the Function1 discard for kind 0 and the ComposableLambda row for kind 1.
     */
    public final Function content;
    /**
     * Holds the changed bits for kind 0 and maxItemsInEachRow for kind 1.
     */
    public final int flags;
    /**
     * Holds the defaults mask for kind 0 and maxLines for kind 1.
     */
    public final int modifiers;

    /**
     * Kind 0 constructor: key and value go into first and second, save into callback and discard
     * into content.
     */
    public RouteLambda(ControlViewModel controlViewModel, String key, String value, Function0 save, Function1 discard, int changed, int defaults) {
        this.kind = 0;
        this.viewModel = controlViewModel;
        this.first = key;
        this.second = value;
        this.callback = save;
        this.content = discard;
        this.flags = changed;
        this.modifiers = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function content2 = this.content;
        switch (this.kind) {
            case 0:
                ControlViewModel vm = (ControlViewModel) this.viewModel;
                String key = (String) this.first;
                String value = (String) this.second;
                Function0 save = (Function0) this.callback;
                Function1 discard = (Function1) content2;
                // Both cases cast the composer argument; anything else throws ClassCastException.
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forces bit 0 on the stored flags before updateChangedFlags; for example, 6 becomes 7. The
                // incoming int is unboxed and ignored, so null there throws NullPointerException.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The stored defaults go unchanged as the last argument.
                PickerDialogs.textInputDialog(vm, key, value, save, discard, $composer, $changed, this.modifiers);
                break;
            case 1:
                Modifier modifier = (Modifier) this.viewModel;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.first;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.second;
                Alignment.Vertical itemAlignment = (Alignment.Vertical) this.callback;
                ComposableLambda row = (ComposableLambda) content2;
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Uses the constant 1597873 rather than a stored value. flags and modifiers go to
                // FlowRow as ordinary arguments.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1597873);
                // The two stored ints fill the maxItemsInEachRow and maxLines positions; the
                // trailing 41 is passed as is.
                FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, this.flags, this.modifiers, (Function3) row, $composer2, $changed2, 41);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor: the layout arguments fill the Object fields in the order modifier,
     * horizontal arrangement, vertical arrangement, alignment, with row in content.
     */
    public RouteLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambda row, int $changed) {
        this.kind = 1;
        this.viewModel = modifier;
        this.first = horizontalArrangement;
        this.second = verticalArrangement;
        this.callback = itemAlignment;
        this.flags = maxItemsInEachRow;
        this.modifiers = maxLines;
        this.content = row;
    }
}
