/*
 * Wraps a MutableState in a no-argument function whose action depends on variant. It either writes
 * a fixed Boolean, reads the value back as a Boolean, or reads it and insists on a non-null
 * result. Each instance acts on the same state with the same variant for its whole life.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A supplier over one MutableState. Variants 0 and 1 set true and false and 4 returns the held
 * Boolean.
 */
public final class StateValueSupplier implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateValueSupplier(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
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
            // The cast lets a null value through, so variant 4 can return null, while a value that
            // is not a Boolean fails with ClassCastException.
            case 4:
                return (Boolean) this.state.getValue();
            case 5: {
                // Variants 5, 6 and any higher value behave the same: a null value fails with
                // IllegalStateException (Kotlin's error()).
                Object value = this.state.getValue();
                if (value == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return value;
            }
            case 6: {
                Object value = this.state.getValue();
                if (value == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return value;
            }
            // Variants 2 and 3 also end up here.
            default: {
                Object value = this.state.getValue();
                if (value == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return value;
            }
        }
    }
}
