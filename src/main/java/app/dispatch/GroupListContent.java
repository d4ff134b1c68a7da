/*
 * Fills a LazyColumn with one item per group read from the view model, then one trailing
 * full-width button. The button's click handler is remembered once per composition slot and built
 * from the selectedId and open states. Its enabled flag comes from whether devices was non-empty
 * when invoke ran. Every kind value takes the same default branch, so all instances build the same
 * list.
 */
package app.dispatch;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.device.ControlViewModel;
import app.device.DeviceListItem;
import app.device.ListItemGetter;
import app.device.PairingComposables;
import app.device.ResetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * LazyColumn content over (vm, selectedId, open, devices). Kind 4 is the Sync screen: one card per
 * group (tapping it opens the group; its edit button sets selectedId and open), then "Create group",
 * which clears selectedId and opens the group dialog. The button needs at least one device.
 */
public final class GroupListContent implements Function1 {
    public final ControlViewModel vm;
    public final MutableState selectedId;
    public final MutableState open;
    public final List devices;
    public final int kind;

    public GroupListContent(ControlViewModel vm, MutableState selectedId, MutableState open, List devices, int kind) {
        this.vm = vm;
        this.selectedId = selectedId;
        this.open = open;
        this.devices = devices;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope lazyColumn = (LazyListScope) scopeObject;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        final ControlViewModel vm = this.vm;
        final MutableState selectedId = this.selectedId;
        final MutableState open = this.open;
        // Evaluated once per invoke, so the button's enabled state follows devices only when this
        // block runs again with a new list.
        final boolean hasDevices = !this.devices.isEmpty();
        switch (this.kind) {
            default:
                // groups is read once, and its size fixes the item count for this pass; later
                // changes show only when the block runs again.
                List groups = vm.getGroups();
                // With a null key function, items are keyed by position, and ListItemGetter
                // supplies each item's content type.
                lazyColumn.items(groups.size(), null, new ListItemGetter(2, groups), (Function4) new ComposableLambdaImpl(-1411208361, true, new DeviceListItem(vm, selectedId, open, groups)));
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1320467544, true, new Function3() {
                    @Override
                    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                        LazyItemScope itemScope = (LazyItemScope) scopeObject;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        // Runs unless the masked bits equal exactly 16: changed=16 may skip, while
                        // changed=17 or changed=0 runs.
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            // Remembered with no keys, so the handler built on first composition
                            // keeps the selectedId and open objects captured then.
                            Object onCreate = composer.rememberedValue();
                            if (onCreate == Composer.Companion.getEmpty()) {
                                onCreate = new ResetState(selectedId, open, 1);
                                composer.updateRememberedValue(onCreate);
                            }
                            // The label lambda is remembered under a fixed key inside this item's
                            // group, and hasDevices is read from the enclosing call.
                            ButtonKt.Button((Function0) onCreate, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), hasDevices, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1969530141, true, new PairingComposables(vm, 9), composer, 54), composer, 805306416, 504);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }));
                return Unit.INSTANCE;
        }
    }
}
