/*
 * Turns BLE scan callbacks into app state. A failed scan writes an error message into the
 * manager's scan state. Each result that passes the filters in onScanResult becomes a
 * NearbyDevice, which is handed to a coroutine in the manager's scope.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BleScanCallback extends ScanCallback {
	public final BleDeviceManager manager;

	@Override
	public final void onScanFailed(int errorCode) {
		MutableStateFlow scanState = manager.getScanState();

		SetupState existingState = (SetupState) scanState.getValue();
		SetupState stateCopy = SetupState.copy(
				existingState,
			null,
				null,
				false,
			null,
				false,
				false,
				null,
				"Could not search for devices. Check Bluetooth and try again.",
				false,
			763);

		// The new state replaces the old value in one setValue, so collectors see the error text
		// together with the other copied fields.
		scanState.setValue(stateCopy);
	}

	@Override
	public final void onScanResult(int callbackType, ScanResult result) {
		ScanRecord scanRecord = result.getScanRecord();
		if (scanRecord == null) return;

		String deviceName = scanRecord.getDeviceName();
		if (deviceName == null) return;

		// matches() needs the whole name to fit: LS_A1B2C3 passes, while LS_a1b2c3 (lower case)
		// and LS_A1B2C3D (seven characters) are dropped. The pattern is compiled again for each
		// result.
		Pattern pattern = Pattern.compile("LS_[A-Z0-9]{6}");
		Matcher matcher = pattern.matcher(deviceName);
		if (!matcher.matches()) return;

		// A name that matches is still skipped when the record has no service UUID list.
		List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
		if (serviceUuids == null) return;

		// The device is dropped when firstOrNull gives null for the service list, or when its UUID is
		// null.
		ParcelUuid firstUuid = CollectionsKt.firstOrNull(serviceUuids);
		if (firstUuid == null) return;

		UUID uuidVal = firstUuid.getUuid();
		if (uuidVal == null) return;

		// The UUID is kept in its string form in the NearbyDevice, next to the name and the
		// BluetoothDevice.
		String uuidStr = uuidVal.toString();
		if (uuidStr == null) return;

		BluetoothDevice btDevice = result.getDevice();
		NearbyDevice nearbyDevice = new NearbyDevice(deviceName, btDevice, uuidStr);

		// Every matching result launches its own ScanLambda (kind 1) in manager.scope. Nothing here
		// skips a device already seen.
		ScanLambda addDevice = new ScanLambda(manager, nearbyDevice, result, null, 1);
     	BuildersKt.launch(manager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, addDevice);
	}

	public BleScanCallback(BleDeviceManager manager) {
		super();
		this.manager = manager;
	}

}
