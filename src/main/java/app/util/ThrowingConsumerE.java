package app.util;

import app.ui.dispatch.Errors;

public final class ThrowingConsumerE implements w8.d {
    public static final ThrowingConsumerE INSTANCE = new ThrowingConsumerE();

    static {
        Class<DeviceException> subject = DeviceException.class;
        Class<DeviceException> subject2 = DeviceException.class;
        k3.a_2.q(k3.a_2.j(DeviceException.class,
                k3.a_2.m(k3.a_2.j(subject2, k3.a_2.m(k3.a_2.j(subject, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally: every call throws what Errors.propagate builds from value;
        // context stays unused.
        throw Errors.propagate(value);
    }
}
