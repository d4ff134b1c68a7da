/*
 * Writes a chosen value into a Compose state and updates a second flag state when invoked. Kind 0
 * stores a String value and sets flag to false. Other kinds store the "id" of a JSONObject and
 * pass flag to BluetoothScreenKt.updateState with true.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import app.util.BluetoothScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class ValueSetter implements Function0 {
    public final int kind;
    public final Object value;
    public final MutableState stateValue;
    public final MutableState flag;

    public ValueSetter(Object value, MutableState stateValue, MutableState flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.stateValue = stateValue;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // A value of the wrong type fails here, or at the JSONObject cast below, with
                    // ClassCastException.
                    String str = (String) this.value;
                    this.stateValue.setValue(str);
                    this.flag.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    // getString throws JSONException when "id" is missing. The catch rethrows it
                    // unchanged through sneakyThrow, so invoke() need not declare it.
                    this.stateValue.setValue(((JSONObject) this.value).getString("id"));
                    BluetoothScreenKt.updateState(this.flag, true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passes through
        // unchanged. The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
