/*
 * Clears a pair of Compose states when invoked. Both kinds set stateValue to null.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import app.util.BluetoothScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetState implements Function0 {
    public final int kind;
    public final MutableState stateValue;
    public final MutableState flag;

    public ResetState(MutableState stateValue, MutableState flag, int kind) {
        this.kind = kind;
        this.stateValue = stateValue;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 expects flag to hold a String and resets it to empty. Any other kind hands
            // flag to BluetoothScreenKt.updateState with true.
            case 0:
                this.stateValue.setValue(null);
                this.flag.setValue("");
                return Unit.INSTANCE;
            default:
                this.stateValue.setValue(null);
                BluetoothScreenKt.updateState(this.flag, true);
                return Unit.INSTANCE;
        }
    }
}
