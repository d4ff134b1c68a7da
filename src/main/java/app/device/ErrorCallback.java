/*
 * Forwards a task failure to the callback only while the session's generation still equals the one
 * captured at construction. If the generation has changed since then, the exception is dropped
 * without any other effect.
 */
package app.device;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorCallback implements OnFailureListener {
    public final int generation;
    public final DeviceService session;
    public final SettingsLambda callback;

    public ErrorCallback(int generation, DeviceService session, SettingsLambda callback) {
        this.generation = generation;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        int expected = this.generation;
        int current = this.session.generation;
        if (expected == current) {
            this.callback.invoke(it);
        }
    }
}
