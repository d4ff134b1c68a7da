/*
 * Firebase ObjectEncoder exposed as INSTANCE; every encode call throws the throwable built by
 * Errors.unexpected for the value.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class TwoStepChainA implements ObjectEncoder {
    public static final TwoStepChainA INSTANCE = new TwoStepChainA();

    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
