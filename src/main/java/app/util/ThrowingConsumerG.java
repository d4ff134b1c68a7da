package app.util;

import app.ui.dispatch.Errors;

public final class ThrowingConsumerG implements w8.d {
    public static final ThrowingConsumerG INSTANCE = new ThrowingConsumerG();

    static {
        Class<DeviceException> subject = DeviceException.class;
        k3.a_2.q(k3.a_2.j(DeviceException.class, k3.a_2.m(k3.a_2.j(subject, new ChainStep(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Always ends by throwing what Errors.propagate builds from value.
        throw Errors.propagate(value);
    }
}
