package app.util;

import app.ui.dispatch.Errors;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerH implements ObjectEncoder {
    public static final ThrowingConsumerH INSTANCE = new ThrowingConsumerH();

    // Static block dropped: R8-merged firebase-encoders FieldDescriptor set-up (field names gone, never read), no public form.

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally: every call throws what Errors.propagate builds from value;
        // context stays unused.
        throw Errors.propagate(value);
    }
}
