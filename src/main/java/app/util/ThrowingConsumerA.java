package app.util;

import app.ui.dispatch.Errors;

public final class ThrowingConsumerA implements w8.d {
    public static final ThrowingConsumerA INSTANCE = new ThrowingConsumerA();

    static {
        Class<DeviceException> subject = DeviceException.class;
        Class<DeviceException> subject2 = DeviceException.class;
        Class<DeviceException> subject3 = DeviceException.class;
        // Static initializers run in source order, so INSTANCE is already set when this block runs
        // once at class load.
        k3.a_2.q(k3.a_2.j(DeviceException.class,
                k3.a_2.m(k3.a_2.j(subject3, k3.a_2.m(k3.a_2.j(subject2, k3.a_2.m(k3.a_2.j(subject, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally: every call throws what Errors.propagate builds from value, and
        // context is never read.
        throw Errors.propagate(value);
    }
}
