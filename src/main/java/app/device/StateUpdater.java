package app.device;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Case 0 renames the device, case 1 assigns or clears its room, and any other case runs a device
 * action with the given value.
 */
public final class StateUpdater implements fa.c_2 {
    public final int caseIndex;
    public final ControlViewModel viewModel;
    public final DeviceInfo device;

    public StateUpdater(ControlViewModel viewModel, DeviceInfo deviceInfo, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.device = deviceInfo;
    }

    @Override
    public final Object g(Object obj) {
        Object obj2;
        switch (this.caseIndex) {
            case 0:
                String it = (String) obj;
                ga.k_2.f(it, "it");
                String id = this.device.id;
                this.viewModel.getClass();
                h2.h1_2 names = this.viewModel.names;
                // The trimmed name must be 1 to 80 characters long
                int length = oa.e_2.C(it).toString().length();
                // An out-of-range name is dropped without feedback, and nothing is saved in that
                // case.
                if (1 <= length && length < 81) {
                    Map prev = (Map) names.getValue();
                    String trim = oa.e_2.C(it).toString();
                    names.setValue(t9.v_2.g(prev, new s9.g_2(id, trim)));
                    this.viewModel.saveState();
                }
                return s9.n_2.a;
            case 1:
                String it2 = (String) obj;
                ga.k_2.f(it2, "it");
                String id2 = this.device.id;
                // The "No room" choice becomes an empty string so that it takes the removal path
                // below.
                if (it2.equals("No room")) {
                    it2 = "";
                }
                ControlViewModel controlViewModel = this.viewModel;
                controlViewModel.getClass();
                // A blank room removes the device's assignment
                if (oa.e_2.r(it2)) {
                    // Removal works on a new copy, so the current assignments value is never
                    // changed in place.
                    Map mutableMap = new LinkedHashMap<>(controlViewModel.getAssignments());
                    mutableMap.remove(id2);
                    switch (mutableMap.size()) {
                        case 0:
                            obj2 = t9.t_2.S;
                            break;
                        case 1:
                            obj2 = t9.v_2.j(mutableMap);
                            break;
                        default:
                            obj2 = mutableMap;
                            break;
                    }
                } else {
                    obj2 = t9.v_2.g(controlViewModel.getAssignments(), new s9.g_2(id2, it2));
                }
                // Both paths store a whole new value and then save, so a room change and its
                // removal persist the same way.
                controlViewModel.assignments.setValue(obj2);
                this.viewModel.saveState();
                return s9.n_2.a;
            default:
                String v = (String) obj;
                ga.k_2.f(v, "v");
                this.viewModel.runAction(new DeviceActionCoroutine(this.viewModel, this.device, v, null, 1));
                return s9.n_2.a;
        }
    }
}
