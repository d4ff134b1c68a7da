/*
 * Renders one entry of items as a full-width text button inside a lazy list. For each index it
 * reads the label string and remembers a ValueSetter built from the label and both states, which
 * becomes the click handler. An OptionLabel supplies the button content. The remembered handler is
 * rebuilt only when the state object or the label changes.
 */
package app.device;

import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final List items;
    public final MutableState state;
    public final MutableState onClick;

    public ListItemContent(List items, MutableState state, MutableState onClick) {
        this.items = items;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope item = (LazyItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller passed no stability information for the scope (both bits of mask 6 are
        // clear), the composer compares it now: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in its own pair of bits: 32 means changed, 16 means
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // A changed scope or index sets 4 or 32 in place of 2 or 16, so dirty & 147 can no longer
        // equal 146 and the body runs.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // index comes from the lazy list and must lie within items' bounds, or get throws.
            String label = (String) this.items.get(index);
            // The replace group keeps this item's remembered handler in its own slot.
            composer.startReplaceGroup(2041404345);
            MutableState mutableState = this.state;
            boolean invalid = composer.changed(mutableState) | composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ValueSetter(label, this.state, this.onClick, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ButtonKt.TextButton((Function0) rememberedValue, SizeKt.fillMaxWidth(Modifier.Companion, 1f), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1030674918, true, new OptionLabel(5, label), composer, 54), composer, 805306416, 508);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
