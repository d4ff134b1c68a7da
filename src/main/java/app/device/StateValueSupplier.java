package app.device;

import androidx.compose.runtime.MutableState;
import h1.Logger;
import k1.Effect;
import k1.StateHolder;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import q3.SessionState;

/**
 * A supplier over one MutableState. Variants 0 and 1 set true and false, 2 wraps the held
 * function, 3 invokes it and 4 returns the held Boolean.
 */
public final class StateValueSupplier implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateValueSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // A state holding another type fails here with ClassCastException, as do the casts
                // in the other variants.
                return new StateHolder((Function1) this.state.getValue());
            case 3:
                return (Effect) ((Function0) this.state.getValue()).invoke();
            case 4:
                return (Boolean) this.state.getValue();
            case 5: {
                // Variants 5, 6 and any higher value behave the same: a null SessionState fails in
                // Logger.error, which does not return.
                SessionState value = (SessionState) this.state.getValue();
                if (value == null) {
                    Logger.error("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 6: {
                SessionState value = (SessionState) this.state.getValue();
                if (value == null) {
                    Logger.error("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            default: {
                SessionState value = (SessionState) this.state.getValue();
                if (value == null) {
                    Logger.error("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
        }
    }
}
