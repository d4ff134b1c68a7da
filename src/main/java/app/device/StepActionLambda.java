/*
 * Zero-argument callbacks that each run one fixed sequence on ControlViewModel. The sequences
 * cover navigation by setScreen or goBack, clearing error or dialog state, privacy consent and
 * sign-out. Others start busy coroutines, read the draft, start microphone capture or refresh
 * Bluetooth state. Every case returns Unit except those that return getDraft(). Any throwable from
 * a case leaves through sneakyThrow unchanged.
 */
package app.device;

import android.media.AudioRecord;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelKt;
import app.ui.lights.MicrophoneVisualizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Zero-argument actions on ControlViewModel keyed by kind. Several ids share a body: 1 and
 * 5, 2 and 4, 7 and 12, 8 and 13. Ids 16 and 18 return getDraft() instead of Unit.
 */
public final class StepActionLambda implements Function0 {
    public final int kind;
    public final ControlViewModel viewModel;

    public StepActionLambda(ControlViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ControlViewModel controlViewModel = this.viewModel;
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 only turns biometric on; kind 6 turns it off.
                    controlViewModel.setBiometric(true);
                    return Unit.INSTANCE;

                case 1:
                    controlViewModel.setError(null);
                    return Unit.INSTANCE;

                case 2:
                    controlViewModel.dialog.setValue(null);
                    return Unit.INSTANCE;

                case 3:
                    // The consent flag is written before the state changes.
                    // SharedPreferences.apply writes to disk asynchronously while updating the
                    // in-memory value at once. restoreSession runs after privacyAccepted is set to
                    // true.
                    controlViewModel.prefs.edit().putBoolean("privacy.v1", true).apply();
                    controlViewModel.privacyAccepted.setValue(Boolean.TRUE);
                    controlViewModel.restoreSession();
                    return Unit.INSTANCE;

                case 4:
                    controlViewModel.dialog.setValue(null);
                    return Unit.INSTANCE;

                case 5:
                    controlViewModel.setError(null);
                    return Unit.INSTANCE;

                case 6: {
                    // Sign-out: the account session is cleared before biometric and lock are
                    // reset.
                    controlViewModel.account.clearSession();
                    controlViewModel.setBiometric(false);
                    controlViewModel.setBiometric(false);
                    controlViewModel.setLocked(false);
                    MutableIntState mutableIntState = controlViewModel.accountVersion;
                    // accountVersion goes up by one (3 becomes 4) before loadWorkspace and startPolling.
                    // The screen switches to signin last.
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                    controlViewModel.loadWorkspace();
                    controlViewModel.startPolling();
                    controlViewModel.setScreen("signin");
                    return Unit.INSTANCE;
                }

                case 7:
                    controlViewModel.goBack();
                    return Unit.INSTANCE;

                case 8:
                    controlViewModel.setScreen("setup");
                    controlViewModel.setError(null);
                    controlViewModel.updateNavVisibility();
                    return Unit.INSTANCE;

                case 9: {
                    // When selectedDevice holds null the case does nothing; otherwise the screen
                    // switches to information before the coroutine starts.
                    String groupId = (String) controlViewModel.selectedDevice.getValue();
                    if (groupId != null) {
                        controlViewModel.setScreen("information");
                        controlViewModel.runBusy(new DeviceActionCoroutine(controlViewModel, groupId, null, 4));
                    }
                    return Unit.INSTANCE;
                }

                case 10:
                    // Kind 10 switches to signin without clearing the session, unlike kind 6.
                    controlViewModel.setScreen("signin");
                    return Unit.INSTANCE;

                case 11:
                    controlViewModel.setScreen("rooms");
                    return Unit.INSTANCE;

                case 12:
                    controlViewModel.goBack();
                    return Unit.INSTANCE;

                case 13:
                    controlViewModel.setScreen("setup");
                    controlViewModel.setError(null);
                    controlViewModel.updateNavVisibility();
                    return Unit.INSTANCE;

                case 14:
                    controlViewModel.setLocked(false);
                    controlViewModel.startPolling();
                    return Unit.INSTANCE;

                case 15:
                    controlViewModel.setScreen("catalog");
                    // The catalog screen is shown first, then the load runs through runBusy.
                    controlViewModel.runBusy(new CatalogLoadCoroutine(controlViewModel, null));
                    return Unit.INSTANCE;

                case 16:
                    // Returns the draft as the result instead of Unit, the same as kind 18.
                    return controlViewModel.getDraft();

                case 17: {
                    DeviceService deviceService = controlViewModel.deviceService;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(controlViewModel);
                    // The lambdas for the visualizer are built before any recording is touched.
                    StepActionLambda stepActionLambda = new StepActionLambda(controlViewModel, 18);
                    SettingsLambda settingsLambda = new SettingsLambda(controlViewModel, 9);
                    SettingsLambda settingsLambda2 = new SettingsLambda(controlViewModel, 10);
                    // Any earlier recording is stopped before a new AudioRecord is opened.
                    deviceService.stopRecording();
                    // 16 kHz, mono, 16-bit PCM from the microphone source.
                    int minimumBufferSize = Math.max(4096, AudioRecord.getMinBufferSize(16000, 16, 2));
                    AudioRecord audioRecord = new AudioRecord(1, 16000, 16, 2, minimumBufferSize);
                    // State 1 is STATE_INITIALIZED. Otherwise the native recorder is released and
                    // SetupException is thrown, leaving deviceService.recorder unchanged.
                    if (audioRecord.getState() != 1) {
                        audioRecord.release();
                        throw new SetupException("Could not start the microphone.", 0, null, 6);
                    }
                    // The recorder is stored on the service before startRecording, so it is
                    // already set if startRecording throws.
                    deviceService.recorder = audioRecord;
                    audioRecord.startRecording();
                    // The job is kept on the service. The visualizer receives the case-18 lambda,
                    // which returns getDraft(), and SettingsLambda variants 9 and 10.
                    deviceService.job = BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MicrophoneVisualizer(audioRecord, stepActionLambda, settingsLambda, settingsLambda2, null, 2));
                    return Unit.INSTANCE;
                }

                case 18:
                    return controlViewModel.getDraft();

                default:
                    // Reached by every kind not listed above, such as 19 or -1.
                    controlViewModel.bleManager.refreshState();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
