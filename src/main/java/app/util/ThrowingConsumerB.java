/*
 * A shared ObjectEncoder singleton; encode ignores context and always throws whatever
 * Errors.propagate(value) yields.
 */
package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerB implements ObjectEncoder {
    public static final ThrowingConsumerB INSTANCE = new ThrowingConsumerB();

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.propagate(value);
    }
}
