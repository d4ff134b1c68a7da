/*
 * A shared ObjectEncoder singleton whose encode always throws what Errors.propagate(value)
 * returns, ignoring the context argument.
 */
package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerF implements ObjectEncoder {
    public static final ThrowingConsumerF INSTANCE = new ThrowingConsumerF();

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.propagate(value);
    }
}
