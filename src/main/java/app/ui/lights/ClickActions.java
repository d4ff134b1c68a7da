package app.ui.lights;

import androidx.compose.runtime.MutableState;

import app.device.ControlViewModel;
import app.device.DeviceInfo;
import app.device.Draft;
import app.device.DeviceItemCoroutine;
import app.device.SettingsUpdateCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click actions built by LightsLambdaHandler (kind 5 by IconButtonContent); kind picks what second
 * and third hold.
 * 1: confirm "Sign out" / "Delete account" (label, dialog state). 2: a mode tab (draft, mode).
 * 3: confirm "Remove device" (dialog state, device). 5: "Search again" (permission granted, permission
 * launcher). 6: "Choose Wi-Fi" (BLE state, dialog state).
 */
public final class ClickActions implements Function0 {
    public final int kind;
    public final ControlViewModel vm;
    public final Object second;
    public final Object third;

    public ClickActions(ControlViewModel vm, Object second, Object third, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                String label = (String) this.second;
                ((MutableState) this.third).setValue(null);
                // "Delete account" removes the workspace on the server; "Sign out" only ends the session.
                this.vm.runBusy(new SettingsUpdateCoroutine(this.vm, Intrinsics.areEqual(label, "Delete account"), null));
                return Unit.INSTANCE;
            }
            case 2: {
                Draft draft = (Draft) this.second;
                String mode = (String) this.third;
                // 65534 keeps every field of draft but the mode
                this.vm.updateDraft(Draft.copy(draft, mode, 0, 0.0F, 0.0F, null, null, 0, null, null, false, 0.0F, null, false, false, false, null, 65534));
                return Unit.INSTANCE;
            }
            case 3: {
                ((MutableState) this.second).setValue(Boolean.FALSE);
                this.vm.runBusy(new DeviceItemCoroutine(this.vm, (DeviceInfo) this.third, null, 0));
                return Unit.INSTANCE;
            }
            case 5: {
                // "Search again" (IconButtonContent): scans anew once the Bluetooth permissions are
                // granted (permission state, launcher); otherwise asks for them and the result starts the scan.
                if ((Boolean) ((MutableState) this.second).getValue()) {
                    this.vm.bleManager.connect();
                } else {
                    app.util.BluetoothScreenKt.requestBluetoothPermissions((androidx.activity.result.ActivityResultLauncher) this.third);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Opens the network list and asks the device for a fresh scan.
                ((MutableState) this.third).setValue(Boolean.TRUE);
                this.vm.bleManager.refreshState();
                return Unit.INSTANCE;
            }
        }
    }
}
