package app.ui;

import android.text.TextUtils;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.device.AuthenticationCallback;
import app.device.ControlViewModel;

import com.c2345.lightsmart.MainActivity;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Dispatches one of several functions on the receiver, chosen by functionId. The receiver must
 * have the type that branch casts to. Only ids 1 and 2 are built; any other id does nothing.
 */
public final class BiometricAuthTask extends FunctionReferenceImpl implements Function1 {
    public final int functionId;

    public BiometricAuthTask(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int extraFlags, int functionId) {
        // extraFlags is 0 at the only call and has no place in FunctionReferenceImpl's constructor.
        super(arity, receiver, ownerClass, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.functionId) {
            case 1: {
                int[] values = (int[]) argument;
                ControlViewModel viewModel = (ControlViewModel) target;
                viewModel.events.offer(values);
                return unit;
            }
            // The prompt is shown only when the fragment manager exists and isStateSaved() is
            // false. Otherwise nothing is displayed and unit is returned.
            case 2: {
                Function0 onSuccess = (Function0) argument;
                MainActivity mainActivity = (MainActivity) target;
                Executor mainExecutor = mainActivity.getMainExecutor();
                AuthenticationCallback callback = new AuthenticationCallback(onSuccess, mainActivity);
                // The callback is built before this check, but nothing is registered until the
                // executor is known to be non-null.
                if (mainExecutor == null) {
                    throw new IllegalArgumentException("Executor must not be null.");
                }
                // The prompt registers executor and callback with its fragment's view model.
                BiometricPrompt prompt = new BiometricPrompt(mainActivity, mainExecutor, callback);
                String title = mainActivity.getLocalizer().translate("Unlock LightSmart");
                String subtitle = mainActivity.getLocalizer().translate("Use your fingerprint or face to unlock.");
                String negativeText = mainActivity.getLocalizer().translate("Cancel");
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                // A valid setup needs exactly one of two things: non-empty negative text, or
                // device credentials among the authenticators (BIOMETRIC_STRONG has none).
                boolean credentialAllowed = (BiometricManager.Authenticators.BIOMETRIC_STRONG & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
                if (TextUtils.isEmpty(negativeText) && !credentialAllowed) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                if (!TextUtils.isEmpty(negativeText) && credentialAllowed) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setNegativeButtonText(negativeText).setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).build();
                // Adds the BiometricFragment (or reuses the one under its tag), checks
                // canAuthenticate and shows the prompt; below API 30 the library backs it with an
                // AES/CBC key under the alias "androidxBiometric".
                prompt.authenticate(promptInfo);
                return unit;
            }
            default:
                return unit;
        }
    }
}
