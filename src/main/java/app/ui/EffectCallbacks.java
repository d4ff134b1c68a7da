package app.ui;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.device.ControlViewModel;
import app.device.DeviceService;
import app.device.PoseDetectorInitTask;
import app.device.SettingsLambda;
import app.device.StepActionLambda;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect bodies. Kind 7 binds the pose camera of the Motion preview: it drops any
 * earlier binding, then binds the chosen camera (vm.frontCamera) with preview and pose analysis to
 * owner once the camera provider is ready. Frames go to vm.events, errors to SettingsLambda 8.
 * Leaving the composition stops the capture.
 */
public final class EffectCallbacks implements Function1 {
    public final ControlViewModel vm;
    public final LifecycleOwner owner;
    public final PreviewView previewView;
    public final int kind;

    public EffectCallbacks(ControlViewModel vm, LifecycleOwner owner, PreviewView previewView, int kind) {
        this.vm = vm;
        this.owner = owner;
        this.previewView = previewView;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        DisposableEffectScope scope = (DisposableEffectScope) effectScope;
        final ControlViewModel vm = this.vm;
        switch (this.kind) {
            default: {
                final DeviceService service = vm.deviceService;
                // stopCapture bumps the generation, so a start still pending for the old camera
                // choice gives up.
                service.stopCapture();
                ListenableFuture providerFuture = ProcessCameraProvider.getInstance(service.context);
                BiometricAuthTask frameSink = new BiometricAuthTask(1, vm, ControlViewModel.class, "sendFrame", "sendFrame([I)V", 0, 0, 1);
                providerFuture.addListener(new PoseDetectorInitTask(service.generation, service, providerFuture, (Boolean) vm.frontCamera.getValue(), this.owner,
                        new SettingsLambda(vm, 8), this.previewView, frameSink, new StepActionLambda(vm, 18)), ContextCompat.getMainExecutor(service.context));
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        service.stopCapture();
                    }
                };
            }
        }
    }
}
