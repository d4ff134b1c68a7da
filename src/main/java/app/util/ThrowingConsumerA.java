/*
 * A shared ObjectEncoder singleton; encode ignores context and always throws, with the thrown
 * object coming from Errors.propagate(value).
 */
package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerA implements ObjectEncoder {
    public static final ThrowingConsumerA INSTANCE = new ThrowingConsumerA();

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.propagate(value);
    }
}
