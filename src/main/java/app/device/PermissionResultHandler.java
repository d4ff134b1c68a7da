/*
 * Handles two kinds of callback results for the control screen, choosing the branch by kind. Kind
 * 0 takes a permission-result map and decides whether Bluetooth scanning is allowed. It stores
 * that boolean in the shared state holder, then either starts the BLE connection or sets an error
 * message. Any other kind takes an entered device key and clears the state holder. It then stops
 * scanning, selects that device and refreshes navigation visibility.
 */
package app.device;

import android.os.Build;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class PermissionResultHandler implements Function1 {
    // Result handler that routes to two different methods based on kind
    public final int kind;

    public PermissionResultHandler(ControlViewModel controlViewModel, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = controlViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object params) {
        switch (this.kind) {
            case 0: {
                // Read BT permission flags from the map
                Map permMap = (Map) params;
                Intrinsics.checkNotNullParameter(permMap, "results");

                // Check if user gave required BT permissions
                boolean canScanBT;
                // API 31 and above need both BLUETOOTH_SCAN and BLUETOOTH_CONNECT granted, while
                // older versions check fine location instead. A missing key or a false value
                // counts as not granted, because only Boolean.TRUE passes areEqual.
                if (Build.VERSION.SDK_INT >= 31) {
                    canScanBT = Intrinsics.areEqual(permMap.get("android.permission.BLUETOOTH_SCAN"), Boolean.TRUE)
                        && Intrinsics.areEqual(permMap.get("android.permission.BLUETOOTH_CONNECT"), Boolean.TRUE);
                } else {
                    canScanBT = Intrinsics.areEqual(permMap.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE);
                }

                // Store the result and proceed accordingly
                stateHolder.setValue(Boolean.valueOf(canScanBT));
                ControlViewModel vm = viewModel;
                if (canScanBT) {
                    vm.bleManager.connect();
                } else {
                    vm.setError("Allow nearby device access to find your controller.");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Stop scanning and select the entered device
                String providedKey = (String) params;
                Intrinsics.checkNotNullParameter(providedKey, "it");

                // In this branch the holder carries a string, and it is reset to empty before the
                // device is chosen.
                stateHolder.setValue("");
                ControlViewModel vm = viewModel;
                vm.getClass();
                // Scanning stops before selectDevice is called with the key and a null second
                // argument, and nav visibility is refreshed last.
                vm.bleManager.stopScan();
                vm.selectDevice(providedKey, null);
                vm.updateNavVisibility();
                return Unit.INSTANCE;
            }
        }
    }

    public final ControlViewModel viewModel;
    public final MutableState stateHolder;
}
