/*
 * Firebase ObjectEncoder exposed as INSTANCE; encode always throws what Errors.unexpected returns
 * for the value.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class SixStepChain implements ObjectEncoder {
    public static final SixStepChain INSTANCE = new SixStepChain();

    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
