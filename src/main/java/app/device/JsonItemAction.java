/*
 * Zero-argument action that applies one JSON item through ControlViewModel. Kind 0 hands the item
 * to runBusy inside a DeviceActionCoroutine. Any other kind opens the control screen for the group
 * whose id the item holds.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class JsonItemAction implements Function0 {
    public final int kind;
    public final JSONObject item;
    public final ControlViewModel viewModel;

    public JsonItemAction(ControlViewModel vm, JSONObject json, int kind) {
        this.kind = kind;
        this.viewModel = vm;
        this.item = json;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ControlViewModel controlViewModel = this.viewModel;
        JSONObject json = this.item;
        try {
            switch (this.kind) {
                case 0:
                    controlViewModel.getClass();
                    Intrinsics.checkNotNullParameter(json, "item");
                    controlViewModel.runBusy(new DeviceActionCoroutine(json, controlViewModel, null, 2));
                    return Unit.INSTANCE;
                default:
                    // getString throws JSONException when "id" is absent; the catch below rethrows
                    // it unchanged through sneakyThrow.
                    String string = json.getString("id");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    controlViewModel.getClass();
                    // Streaming stops before the selection changes. The group is then selected,
                    // the device selection and error are cleared, and the screen is set to
                    // control.
                    controlViewModel.stopStreaming();
                    controlViewModel.selectedGroup.setValue(string);
                    controlViewModel.selectedDevice.setValue(null);
                    controlViewModel.setError(null);
                    controlViewModel.setScreen("control");
                    // The draft key is the group id with a "group:" prefix, so id "7" loads
                    // "group:7"; pushDraft runs after that load.
                    controlViewModel.loadDraft("group:".concat(string));
                    controlViewModel.pushDraft();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
