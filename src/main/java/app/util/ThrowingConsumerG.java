/*
 * A shared ObjectEncoder singleton; encode never returns normally and throws the result of
 * Errors.propagate(value), ignoring context.
 */
package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerG implements ObjectEncoder {
    public static final ThrowingConsumerG INSTANCE = new ThrowingConsumerG();

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.propagate(value);
    }
}
