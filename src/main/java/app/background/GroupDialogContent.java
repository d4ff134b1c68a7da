package app.background;

import androidx.compose.runtime.Composer;

import app.device.ControlViewModel;
import app.wifi.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Composable slot over (vm, group). Kind 9 is the title of the group dialog on the Sync screen:
 * "Create group" for a new group (group null), otherwise the group's name.
 */
public final class GroupDialogContent implements Function2 {
    public final int kind;
    public final ControlViewModel vm;
    public final JSONObject group;

    public GroupDialogContent(int kind, ControlViewModel vm, JSONObject group) {
        this.kind = kind;
        this.vm = vm;
        this.group = group;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (this.kind) {
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = this.group == null ? this.vm.translate("Create group") : this.group.optString("name");
                    TextComposables.text(title, null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
