/*
 * A shared ObjectEncoder singleton; encode never returns normally, throwing what
 * Errors.propagate(value) gives and ignoring context.
 */
package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerD implements ObjectEncoder {
    public static final ThrowingConsumerD INSTANCE = new ThrowingConsumerD();

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.propagate(value);
    }
}
