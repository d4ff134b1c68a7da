package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 selects the device with no second argument, and kind 1 selects it with "Motion". Any
 * other kind resets devices and starts DeviceItemCoroutine.
 */
public final class ItemActionCallback implements Function0 {
    public final /* synthetic */ int kind;
    public final ControlViewModel viewModel;
    public final DeviceInfo item;

    public ItemActionCallback(ControlViewModel controlViewModel, DeviceInfo deviceInfo, int kind) {
        this.kind = kind;
        this.viewModel = controlViewModel;
        this.item = deviceInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.selectDevice(this.item.id, null);
                break;
            case 1:
                this.viewModel.selectDevice(this.item.id, "Motion");
                break;
            default:
                ControlViewModel controlViewModel = this.viewModel;
                // getClass on a null view model throws NullPointerException before any work.
                controlViewModel.getClass();
                DeviceInfo deviceInfo = this.item;
                Intrinsics.checkNotNullParameter(deviceInfo, "d");
                // The reset runs before the coroutine is handed to runBusy.
                controlViewModel.stopStreaming();
                controlViewModel.runBusy(new DeviceItemCoroutine(controlViewModel, deviceInfo, null, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
