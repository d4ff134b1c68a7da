/*
 * Connects BiometricPrompt results to the app. A success runs the stored onSuccess callback, and
 * an error copies the prompt's error text into the activity view model through setError, where the
 * screen can show it.
 */
package app.device;

import com.c2345.lightsmart.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.biometric.BiometricPrompt;

public final class AuthenticationCallback extends BiometricPrompt.AuthenticationCallback {
    public final /* synthetic */ Function0 onSuccess;
    public final /* synthetic */ MainActivity activity;

    public AuthenticationCallback(Function0 onSuccess, MainActivity activity) {
        this.onSuccess = onSuccess;
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        int stable = MainActivity.$stable;
        // The error text is copied as a String, so the view model keeps no reference to the
        // prompt's CharSequence.
        this.activity.getViewModel().setError(errString.toString());
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.onSuccess.invoke();
    }
}
