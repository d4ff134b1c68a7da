package app.util;

import app.ui.dispatch.Errors;

public final class ThrowingConsumerB implements w8.d {
    public static final ThrowingConsumerB INSTANCE = new ThrowingConsumerB();

    static {
        k3.a_2.q(k3.a_2.j(DeviceException.class, new ChainStep(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always ends by throwing; only value reaches Errors.propagate.
        throw Errors.propagate(value);
    }
}
