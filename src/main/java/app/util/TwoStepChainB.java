/*
 * Firebase ObjectEncoder exposed as INSTANCE; every encode call throws the throwable built by
 * Errors.unexpected for the value.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class TwoStepChainB implements ObjectEncoder {
    public static final TwoStepChainB INSTANCE = new TwoStepChainB();

    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
