/*
 * Builds a top app bar from the fields captured at construction, wrapping them in three
 * composer-remembered lambdas that fill the two Function2 slots and the Function3 slot of
 * TopAppBars.topAppBar. What the bar shows is fixed by these fields, so showing other values takes
 * a new instance.
 */
package app.device;

/**
 * Composable content built from ContentLambda with the label, VisibilityLambda with enabled, and
 * f1.TopBarActions with the device.
 */
public final class TopBarContent implements kotlin.jvm.functions.Function2 {
    public final ControlViewModel viewModel;
    public final String label;
    public final boolean enabled;
    public final DeviceInfo device;

    public TopBarContent(ControlViewModel controlViewModel, String label, boolean enabled, DeviceInfo deviceInfo) {
        this.viewModel = controlViewModel;
        this.label = label;
        this.enabled = enabled;
        this.device = deviceInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the low two bits are tested below, and 2 lets the composer skip: changed=2 gives
        // (2&3)==2, while changed=1 sets the force bit passed as the second argument.
        int changed = ((Number) changedArg).intValue();
        // When the composer reports nothing changed, composer.skipToGroupEnd skips this content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ControlViewModel controlViewModel = this.viewModel;
            // Each fixed key makes rememberComposableLambda keep one lambda object per slot across
            // recompositions, replacing only its captured block.
            app.wifi.ui.TopAppBars.topAppBar((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-664419420, true, new ContentLambda(controlViewModel, this.label, 2), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2962470, true, new VisibilityLambda(this.enabled, controlViewModel, 0), composer, 54), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1323773425, true, new f1.TopBarActions(1, controlViewModel, this.device), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
