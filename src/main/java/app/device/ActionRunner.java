package app.device;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click action shared by two buttons: variant 0 runs SignInCoroutine, and any other variant takes
 * the apply path. Both first hide the keyboard when it is not null.
 */
public final class ActionRunner implements Function0 {
    public final int variant;
    public final ControlViewModel viewModel;
    public final SoftwareKeyboardController keyboard;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner(SoftwareKeyboardController keyboard, ControlViewModel controlViewModel, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.keyboard = keyboard;
        this.viewModel = controlViewModel;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                SoftwareKeyboardController controller = this.keyboard;
                if (controller != null) {
                    controller.hide();
                }
                ControlViewModel controlViewModel = this.viewModel;
                controlViewModel.runBusy(new SignInCoroutine(controlViewModel, mutableState, mutableState2, mutableState3, null));
                return Unit.INSTANCE;
            default:
                // mode is read from the Draft captured at construction, so a runner built earlier
                // sees the older mode.
                String mode = ((Draft) this.first).mode;
                ActivityResultLauncher microphoneLauncher = (ActivityResultLauncher) this.second;
                ActivityResultLauncher cameraLauncher = (ActivityResultLauncher) this.third;
                SoftwareKeyboardController controller2 = this.keyboard;
                if (controller2 != null) {
                    controller2.hide();
                }
                ControlViewModel controlViewModel2 = this.viewModel;
                // A live source takes priority over the mode, which matches the "Stop" label in
                // ApplyButtonBar. Music and Motion only pass a permission name to their launcher
                // here and start nothing else.
                if (controlViewModel2.getLiveSource() != null) {
                    controlViewModel2.stopStreaming();
                } else if (Intrinsics.areEqual(mode, "Music")) {
                    microphoneLauncher.launch("android.permission.RECORD_AUDIO");
                } else if (Intrinsics.areEqual(mode, "Motion")) {
                    cameraLauncher.launch("android.permission.CAMERA");
                } else {
                    // With no preview value the click does nothing. Otherwise resetDevices runs
                    // before PageLayoutJob starts.
                    EncodedImage encodedImage = (EncodedImage) controlViewModel2.preview.getValue();
                    if (encodedImage != null) {
                        controlViewModel2.stopStreaming();
                        controlViewModel2.runBusy(new PageLayoutJob(controlViewModel2, encodedImage, null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
