package app.device;

import androidx.compose.runtime.MutableState;
import h1.Logger;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q3.SessionState;

/**
 * A supplier over one MutableState. Variants 0 and 1 set true and false and 4 returns the held
 * Boolean.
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
            // Variants 2 and 3 were library-internal (lazy-list item provider); nothing constructs them.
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
