package app.device;

/**
 * Kind 0 selects the device with no second argument, and kind 1 selects it with "Motion". Any
 * other kind resets devices and starts HomeRouteCoroutine.
 */
public final class ItemActionCallback implements fa.a_2 {
    public final /* synthetic */ int kind;
    public final ControlViewModel viewModel;
    public final DeviceInfo item;

    public ItemActionCallback(ControlViewModel controlViewModel, DeviceInfo deviceInfo, int kind) {
        this.kind = kind;
        this.viewModel = controlViewModel;
        this.item = deviceInfo;
    }

    @Override
    public final Object a() {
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
                ga.k_2.f(deviceInfo, "d");
                // The reset runs before the coroutine is handed to runAction.
                controlViewModel.resetDevices();
                controlViewModel.runAction(new HomeRouteCoroutine(controlViewModel, deviceInfo, null, 1));
                break;
        }
        return s9.n_2.a;
    }
}
