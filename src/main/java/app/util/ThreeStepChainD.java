/*
 * Firebase ObjectEncoder exposed as INSTANCE; every encode call throws the throwable built by
 * Errors.unexpected for the value.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class ThreeStepChainD implements ObjectEncoder {
    public static final ThreeStepChainD INSTANCE = new ThreeStepChainD();

    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
