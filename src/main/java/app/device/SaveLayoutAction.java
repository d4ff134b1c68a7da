/*
 * Saves the group that the editor dialog is editing. It reads the name, selected ids, layout,
 * column count and optional existing id from compose state, and builds a group JSON object from
 * them. It then replaces any stored group that has the same id, persists the workspace and hides
 * the dialog. If any step throws, the exception propagates unwrapped and the dialog stays open.
 */
package app.device;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SaveLayoutAction implements Function0 {
    public final ControlViewModel viewModel;
    public final MutableState nameState;
    public final MutableState idsState;
    public final MutableState layoutState;
    public final MutableIntState columnsState;
    public final MutableState groupIdState;
    public final MutableState dialogVisibleState;

    public SaveLayoutAction(ControlViewModel viewModel, MutableState nameState, MutableState idsState, MutableState layoutState,
            MutableIntState columnsState, MutableState groupIdState, MutableState dialogVisibleState) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.idsState = idsState;
        this.layoutState = layoutState;
        this.columnsState = columnsState;
        this.groupIdState = groupIdState;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke() {
        try {
            String name = (String) nameState.getValue();
            List ids = (List) idsState.getValue();
            String layout = (String) layoutState.getValue();
            int columns = columnsState.getIntValue();
            String groupId = (String) groupIdState.getValue();
            ControlViewModel model = viewModel;
            int size = ids.size();
            // A group holds between 1 and 32 devices
            if (1 > size || size >= 33) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A null group id means a new group, so a fresh request id is generated. An existing
            // id is reused so that the save overwrites the old entry.
            String id = groupId == null ? AppUtils.newRequestId() : groupId;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair("id", id);
            // Surrounding whitespace is trimmed first, then the name is cut to 40 characters. A
            // 50-character name keeps its first 40.
            String trimmedName = StringsKt.take(StringsKt.trim(name).toString(), 40);
            pairs[1] = new Pair("name", trimmedName);
            // The devices array keeps the selection order, which is the order the editor shows as
            // 1, 2, 3.
            JSONArray array = new JSONArray(ids);
            pairs[2] = new Pair("devices", array);
            pairs[3] = new Pair("layout", layout);
            Integer columnCount = columns;
            pairs[4] = new Pair("columns", columnCount);
            JSONObject object = AppUtils.jsonOf(pairs);
            Iterable groups = model.getGroups();
            ArrayList kept = new ArrayList<>();
            for (Object group : groups) {
                // optString yields an empty string for a group without an "id". Every group whose
                // id differs from the new one is kept.
                if (!Intrinsics.areEqual(((JSONObject) group).optString("id"), object.getString("id"))) {
                    kept.add(group);
                }
            }
            // The saved group is appended at the end of the list, so editing an existing group
            // moves it to the last position.
            List updated = CollectionsKt.plus(kept, object);
            model.groups.setValue(updated);
            // The list is updated in state before saveWorkspace runs, so the workspace is
            // persisted with the new list.
            model.saveWorkspace();
            Boolean hidden = Boolean.FALSE;
            dialogVisibleState.setValue(hidden);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Rethrown as the original Throwable through the erased cast in rethrow$, without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
