/*
 * A shared ObjectEncoder singleton; encode ignores context and always throws, taking the throwable
 * from Errors.propagate(value).
 */
package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerH implements ObjectEncoder {
    public static final ThrowingConsumerH INSTANCE = new ThrowingConsumerH();

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.propagate(value);
    }
}
