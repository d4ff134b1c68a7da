/*
 * Applies one edit to a device's settings in the view model, chosen by caseIndex. Case 0 stores a
 * trimmed custom name for the device in customNames and saves the workspace only when the name is
 * accepted. Case 1 sets or clears the device's room in assignments and always saves. Any other
 * index hands the value and device to a DeviceActionCoroutine launched through runBusy.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateUpdater implements Function1 {
    public final int caseIndex;
    public final ControlViewModel viewModel;
    public final DeviceInfo device;

    public StateUpdater(ControlViewModel viewModel, DeviceInfo deviceInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.device = deviceInfo;
    }

    @Override
    public final Object invoke(Object value) {
        Object updatedAssignments;
        switch (this.caseIndex) {
            case 0:
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                String id = this.device.id;
                this.viewModel.getClass();
                MutableState names = this.viewModel.customNames;
                // The trimmed name must be 1 to 80 characters long
                int length = StringsKt.trim(it).toString().length();
                // For example, "  Den  " trims to 3 characters and is stored as "Den". An
                // all-space name trims to 0 and is dropped without a save, and so is one of 81
                // characters or more.
                if (1 <= length && length < 81) {
                    Map prev = (Map) names.getValue();
                    String trim = StringsKt.trim(it).toString();
                    // Builds a new map rather than mutating the old one, so the state receives a
                    // new value. Any earlier name for the same id is replaced.
                    names.setValue(MapsKt.plus(prev, new Pair(id, trim)));
                    this.viewModel.saveWorkspace();
                }
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                String id2 = this.device.id;
                // The exact, case-sensitive "No room" choice becomes an empty string so that it
                // takes the removal branch below.
                if (it2.equals("No room")) {
                    it2 = "";
                }
                ControlViewModel controlViewModel = this.viewModel;
                controlViewModel.getClass();
                // A blank room removes the device's assignment
                if (StringsKt.isBlank(it2)) {
                    // Copies the current assignments so that removal leaves the map held by the
                    // state untouched.
                    Map mutableMap = new LinkedHashMap<>(controlViewModel.getAssignments());
                    mutableMap.remove(id2);
                    // Uses the compact empty or singleton map for 0 or 1 entries. Removing an id
                    // that had no room still sets the state to an equal new map and saves.
                    switch (mutableMap.size()) {
                        case 0:
                            updatedAssignments = MapsKt.emptyMap();
                            break;
                        case 1:
                            updatedAssignments = MapsKt.toSingletonMap(mutableMap);
                            break;
                        default:
                            updatedAssignments = mutableMap;
                            break;
                    }
                } else {
                    // A non-blank room is stored as given, untrimmed, and overwrites any room the
                    // device already had.
                    updatedAssignments = MapsKt.plus(controlViewModel.getAssignments(), new Pair(id2, it2));
                }
                controlViewModel.assignments.setValue(updatedAssignments);
                this.viewModel.saveWorkspace();
                return Unit.INSTANCE;
            default:
                String v = (String) value;
                Intrinsics.checkNotNullParameter(v, "v");
                this.viewModel.runBusy(new DeviceActionCoroutine(this.viewModel, this.device, v, null, 1));
                return Unit.INSTANCE;
        }
    }
}
