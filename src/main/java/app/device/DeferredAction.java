/*
 * Wraps a composable call as a two-argument function that takes a Composer and a changed-flags
 * integer, so the captured arguments can be replayed later. The constructor used fixes kind, and
 * invoke switches on it to call either PickerDialogs.labeledRow or the library's
 * LazyLayoutPinnableItem.
 */
package app.device;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util.PickerDialogs;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2 {
    /**
     * 0 from the label constructor and 1 from the pinned-item one; invoke sends every value other
     * than 0 to the pinned-item path.
     */
    public final int kind;
    public final Function callback;
    /**
     * The meaning depends on kind. For kind 0, changed feeds updateChangedFlags and flags passes
     * through unchanged. For kind 1, changed is passed as the index and flags feeds
     * updateChangedFlags.
     */
    public final int changed;
    public final int flags;
    public final Object state;
    public final Object target;

    public DeferredAction(Object content, int changed, LazyLayoutPinnedItemList scope, ComposableLambda lambda, int flags) {
        this.kind = 1;
        this.state = content;
        this.changed = changed;
        this.target = scope;
        this.callback = lambda;
        this.flags = flags;
    }

    public DeferredAction(String label, String value, Function0 onClick, int changed, int flags) {
        this.kind = 0;
        this.state = label;
        this.target = value;
        this.callback = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String label = (String) this.state;
                String value = (String) this.target;
                Function0 onClick = (Function0) this.callback;
                // The second argument is then only null-checked and otherwise unused; the stored
                // bits are passed on instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is set on the stored bits before updateChangedFlags, as in the other
                // branch.
                PickerDialogs.labeledRow(label, value, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return unit;
            default:
                LazyLayoutPinnedItemList scope = (LazyLayoutPinnedItemList) this.target;
                ComposableLambda composableLambda = (ComposableLambda) this.callback;
                Composer contentComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 1 is the restart of the library's LazyLayoutPinnableItem(key, index, pinnedItemList, content).
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.state, this.changed, scope, (Function2) composableLambda, contentComposer, updatedFlags);
                return unit;
        }
    }
}
