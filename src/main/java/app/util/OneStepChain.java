/*
 * Firebase ObjectEncoder with one INSTANCE; encode always throws the throwable that
 * Errors.unexpected builds.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class OneStepChain implements ObjectEncoder {
    public static final OneStepChain INSTANCE = new OneStepChain();

    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
