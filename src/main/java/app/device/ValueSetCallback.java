/*
 * Reads the current value of source when invoked, passes it to target, then calls onDone. kind 0
 * treats the value as a CropRect, and any other kind treats it as a String.
 */
package app.device;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSetCallback implements Function0 {
    public final int kind;
    public final Function1 target;
    public final Function0 onDone;
    public final MutableState source;

    public ValueSetCallback(Function1 target, Function0 onDone, MutableState source, int kind) {
        this.kind = kind;
        this.target = target;
        this.onDone = onDone;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The cast happens before target is called. If the value has the wrong type, a
        // ClassCastException stops the call, and neither target nor onDone runs.
        switch (this.kind) {
            case 0:
                CropRect crop = (CropRect) this.source.getValue();
                this.target.invoke(crop);
                // onDone runs only after target has returned normally.
                this.onDone.invoke();
                break;
            default:
                String text = (String) this.source.getValue();
                this.target.invoke(text);
                this.onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
