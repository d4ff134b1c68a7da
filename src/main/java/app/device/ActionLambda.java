package app.device;

import app.util.HomeScreens;
import fa.Function0;
import h2.z0_2;
import s9.Unit;

import org.json.JSONObject;

/**
 * Kinds 0 and 1 pass "privacy" or "terms" to buildServerUrl. Kind 2 runs a DeviceActionCoroutine
 * on state. Any other kind runs a sync.
 */
public final class ActionLambda implements Function0 {
	public final ControlViewModel vm;
	public final z0_2 state;
	public final int kind;

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				HomeScreens.buildServerUrl(vm, state, "privacy");
				return Unit.a;
			case 1:
				HomeScreens.buildServerUrl(vm, state, "terms");
				return Unit.a;
			case 2:
				ControlViewModel vmRef = vm;
				z0_2 stateRef = state;
				DeviceActionCoroutine watchAction = new DeviceActionCoroutine(vmRef, stateRef, null);
				vm.runAction(watchAction);
				return Unit.a;
			default:
				// state is set false first, even when the sync is skipped because deviceId, status
				// or its "latest" object is missing.
				state.setValue(Boolean.FALSE);
				ControlViewModel vmRef2 = vm;
				String deviceIdVal = (String) vmRef2.deviceId.getValue();
				if (deviceIdVal == null) {
					return Unit.a;
				}
				JSONObject status = vmRef2.getStatus();
				if (status == null) {
					return Unit.a;
				}
				JSONObject snapshotInner = status.optJSONObject("latest");
				if (snapshotInner == null) {
					return Unit.a;
				}
				DeviceActionCoroutine syncAction = new DeviceActionCoroutine(vmRef2, deviceIdVal, snapshotInner, null, 5);
				vm.runAction(syncAction);

				return Unit.a;
		}
	}

	public ActionLambda(ControlViewModel vm, z0_2 state, int f) {
		super();
		this.vm = vm;
		this.state = state;
		this.kind = f;
	}
}
