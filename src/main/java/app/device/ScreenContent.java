package app.device;

/**
 * Composable content built from ContentLambda with the label, VisibilityLambda with enabled, and
 * f1.a0_2 with the device.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final ControlViewModel viewModel;
    public final String label;
    public final boolean enabled;
    public final DeviceInfo device;

    public ScreenContent(ControlViewModel controlViewModel, String str, boolean z, DeviceInfo deviceInfo) {
        this.viewModel = controlViewModel;
        this.label = str;
        this.enabled = z;
        this.device = deviceInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h2.s_2 composer = (h2.s_2) obj;
        int changed = ((Number) obj2).intValue();
        // When the composer reports nothing changed, composer.U skips this content.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ControlViewModel controlViewModel = this.viewModel;
            e2.s_2.b(p2.h_2.d(-664419420, new ContentLambda(controlViewModel, this.label, 2), composer), null, p2.h_2.d(2962470, new VisibilityLambda(this.enabled, controlViewModel, 0), composer), p2.h_2.d(-1323773425, new f1.a0_2(1, controlViewModel, this.device), composer), 0.0f, null, null, composer, 3462);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
