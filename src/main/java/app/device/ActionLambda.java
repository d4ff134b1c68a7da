/*
 * Runs one of four click actions chosen by kind against a ControlViewModel and a shared
 * MutableState. Kinds 0 and 1 build a server URL for the privacy or terms page. Kind 2 starts a
 * DeviceActionCoroutine through runBusy. Any other kind clears the state and syncs the selected
 * device's latest remote snapshot.
 */
package app.device;

import app.util.HomeScreens;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ActionLambda implements Function0 {
	public final ControlViewModel vm;
	public final MutableState state;
	public final int kind;

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				HomeScreens.buildServerUrl(vm, state, "privacy");
				return Unit.INSTANCE;
			case 1:
				HomeScreens.buildServerUrl(vm, state, "terms");
				return Unit.INSTANCE;
			case 2:
				ControlViewModel vmRef = vm;
				MutableState stateRef = state;
				DeviceActionCoroutine watchAction = new DeviceActionCoroutine(vmRef, stateRef, null);
				vm.runBusy(watchAction);
				return Unit.INSTANCE;
			default:
				// The state is set false before any check, so it is cleared even when one of the
				// early returns below stops the sync.
				state.setValue(Boolean.FALSE);
				ControlViewModel vmRef2 = vm;
				String deviceIdVal = (String) vmRef2.selectedDevice.getValue();
				if (deviceIdVal == null) {
					return Unit.INSTANCE;
				}
				JSONObject status = vmRef2.getRemoteState();
				if (status == null) {
					return Unit.INSTANCE;
				}
				JSONObject snapshotInner = status.optJSONObject("latest");
				if (snapshotInner == null) {
					return Unit.INSTANCE;
				}
				DeviceActionCoroutine syncAction = new DeviceActionCoroutine(vmRef2, deviceIdVal, snapshotInner, null, 5);
				vm.runBusy(syncAction);

				return Unit.INSTANCE;
		}
	}

	public ActionLambda(ControlViewModel vm, MutableState state, int kind) {
		super();
		this.vm = vm;
		this.state = state;
		this.kind = kind;
	}
}
