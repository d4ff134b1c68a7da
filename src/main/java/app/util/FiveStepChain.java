/*
 * Firebase ObjectEncoder whose encode never returns normally: it throws the throwable built by
 * Errors.unexpected for the value.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class FiveStepChain implements ObjectEncoder {
    public static final FiveStepChain INSTANCE = new FiveStepChain();

    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
