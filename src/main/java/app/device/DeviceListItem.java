/*
 * Builds the content for one lazy-list entry. The JSONObject at index is wrapped in a Card whose
 * click runs a JsonItemAction of kind 1, remembered on the view model and item. The card's body is
 * DeviceCard kind 0 over the item, the view model and the two state holders.
 */
package app.device;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.json.JSONObject;

public final class DeviceListItem implements Function4 {
    public final List items;
    public final ControlViewModel viewModel;
    public final MutableState onInfo;
    public final MutableState onDetail;

    public DeviceListItem(ControlViewModel controlViewModel, MutableState onInfo, MutableState onDetail, List items) {
        this.items = items;
        this.viewModel = controlViewModel;
        this.onInfo = onInfo;
        this.onDetail = onDetail;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left the scope bits (mask 6) empty, the composer decides them: 4 if
        // itemScope changed, else 2. The index bits (mask 48) are filled the same way with 32 or
        // 16.
        int dirty = changed | ((changed & 6) == 0 ? composer.changed(itemScope) ? 4 : 2 : 0);
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // For example, scope unchanged (2), index unchanged (16) and bit 128 from the caller give
        // 146, which lets the composer skip. A changed index sets 32 instead and forces the body
        // to run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must be within items, or List.get throws IndexOutOfBoundsException.
            JSONObject item = (JSONObject) this.items.get(index);
            composer.startReplaceGroup(217791736);
            ControlViewModel controlViewModel = this.viewModel;
            boolean inputsChanged = composer.changedInstance(controlViewModel) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            // A new action is made only when the view model or item instance changed or the slot
            // is empty.
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new JsonItemAction(controlViewModel, item, 1);
                composer.updateRememberedValue(onClick);
            }
            CardKt.Card((Function0) onClick, null, false, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-890882849, true, new DeviceCard(item, controlViewModel, this.onInfo, this.onDetail, 0), composer, 54), composer, 100663296, 254);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
