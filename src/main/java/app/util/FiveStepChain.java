package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import app.ui.dispatch.Errors;

public final class FiveStepChain implements ObjectEncoder {
    public static final FiveStepChain INSTANCE = new FiveStepChain();

    // Static block dropped: R8-merged firebase-encoders FieldDescriptor set-up (field names gone, never read), no public form.

    /**
     * Every call throws, whatever is passed.
     */
    @Override
    public final void encode(Object value, Object context) { throw Errors.unexpected(value); }
}
