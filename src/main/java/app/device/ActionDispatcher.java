/*
 * Handles the button clicks for two setup screens. The constructor's kind picks the action, and
 * kind also decides how the four untyped slots are cast when invoke runs. Kind 0 hides the
 * keyboard and hands a sign-in coroutine to the view model's busy runner. Kind 1 checks the SSID
 * and password typed into compose state. If they pass, it marks the BLE manager's shared scan
 * state as joining and starts a pairing job. If they fail, it writes an error message into that
 * same state.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.espressif.provisioning.ESPDevice;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click handler for three actions chosen by kind: 0 signs in, 1 sends Wi-Fi credentials over BLE,
 * and any other kind does nothing.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; the meaning of the four slots below depends entirely on this
     * value.
     */
    public final int kind;
    /**
     * For both kinds this slot is the software keyboard controller; it may be null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit, including the unknown-kind default, so the click handler never
        // reports a result.
        switch (kind) {
            case 0:
                {
                    SoftwareKeyboardController keyboard = (SoftwareKeyboardController) first;
                    ControlViewModel viewModel = (ControlViewModel) second;
                    MutableState email = (MutableState) third;
                    MutableState codeReply = (MutableState) fourth;
                    // The controller can be absent, for example when no keyboard is attached, so
                    // hiding is skipped rather than dereferencing null.
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    // The sign-in work runs inside runBusy, so this click returns immediately and
                    // does not wait for the result.
                    viewModel.runBusy(new SignInCoroutine(viewModel, email, codeReply, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SoftwareKeyboardController keyboard = (SoftwareKeyboardController) first;
                    ControlViewModel viewModel = (ControlViewModel) second;
                    State ssidState = (MutableState) third;
                    MutableState passwordState = (MutableState) fourth;
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    // The BLE manager owns the scan state flow and the connected device that the
                    // checks below read.
                    BleDeviceManager ble = viewModel.bleManager;
                    String ssid = (String) ssidState.getValue();
                    String password = (String) passwordState.getValue();
                    PermissionResultHandler receiptContext = new PermissionResultHandler(viewModel, passwordState, 1);
                    MutableStateFlow stateFlow = ble.getScanState();
                    ESPDevice bleDevice = ble.getDevice();
                    // When no device is connected, or a setup step is already busy, the click does
                    // nothing at all: no error is shown and no job starts.
                    if (bleDevice != null && !((SetupState) stateFlow.getValue()).busy) {
                        // An empty SSID falls through to the error branch below.
                        if (ssid.length() != 0) {
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = ssid.getBytes(charset);
                            // An SSID is at most 32 bytes
                            if (bytes.length <= 32) {
                                // An empty password skips every password check, so it is accepted
                                // as is.
                                if (password.length() != 0) {
                                    byte[] bytes2 = password.getBytes(charset);
                                    int length = bytes2.length;
                                    // Passphrases are 8..63 bytes, otherwise a 64-digit hex key
                                    if (8 > length || length >= 64) {
                                        Pattern pattern = Pattern.compile("[0-9a-fA-F]{64}");
                                        if (!pattern.matcher(password).matches()) {
                                            stateFlow.setValue(
                                                    SetupState.copy((SetupState) stateFlow.getValue(), null, null, false,
                                                    null, false, false, null, "Check the Wi-Fi name and password.",
                                                    false, 767));
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                                // The manager's generation is read before the job is launched, and
                                // that value is handed to the pairing job.
                                long attemptId = ble.getGeneration();
                                stateFlow.setValue(
                                        SetupState.copy((SetupState) stateFlow.getValue(), "joining", null, false, null,
                                        false, false, null, null, true, 254));
                                // The job is stored on the manager through setConnectJob and runs
                                // in the manager's own scope, not the view model's.
                                ble.setConnectJob(BuildersKt.launch(ble.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new DevicePairingJob(ble, ssid, attemptId, bleDevice, receiptContext, password,
                                        null)));
                            } else {
                                // Reached when the SSID encodes to more than 32 bytes.
                                stateFlow.setValue(
                                        SetupState.copy((SetupState) stateFlow.getValue(), null, null, false, null,
                                        false, false, null, "Check the Wi-Fi name and password.", false, 767));
                            }
                        } else {
                            // Reached when the SSID is empty.
                            stateFlow.setValue(
                                    SetupState.copy((SetupState) stateFlow.getValue(), null, null, false, null, false,
                                    false, null, "Check the Wi-Fi name and password.", false, 767));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
