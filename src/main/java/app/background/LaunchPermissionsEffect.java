/*
 * Starts the Bluetooth permission request from a Compose effect, using the captured launcher.
 * invoke makes a copy through create and runs it at once. Every kind takes the same branch, and
 * the body never suspends.
 */
package app.background;

import androidx.activity.result.ActivityResultLauncher;

import app.util.BluetoothScreenKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect body over a permission launcher. Kind 3 runs once when the connect screen opens:
 * it asks for the Bluetooth (and location) permissions the scan needs.
 */
public final class LaunchPermissionsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed through unchanged, so every copy made by create uses the same registered launcher.
     */
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LaunchPermissionsEffect(ActivityResultLauncher launcher, Continuation completion, int kind) {
        super(2, completion);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchPermissionsEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchPermissionsEffect(this.launcher, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any request is made.
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            default:
                // The effect does not wait for the user's answer; it returns as soon as this call
                // returns.
                BluetoothScreenKt.requestBluetoothPermissions(this.launcher);
                break;
        }
        return Unit.INSTANCE;
    }
}
