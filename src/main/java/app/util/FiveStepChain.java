package app.util;

import app.function.ThrowingConsumer;
import app.registry.Registry;
import app.ui.dispatch.Errors;

public final class FiveStepChain implements ThrowingConsumer {
    public static final FiveStepChain INSTANCE = new FiveStepChain();

    static {
        // Runs once at class initialization; levels go from 1 at the innermost ChainStep up to 5,
        // each linked to DeviceException.
        Registry.register(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, new ChainStep(1)),
                2)), 3)), 4)), 5)));
    }

    /**
     * Every call throws, whatever is passed.
     */
    @Override
    public final void accept(Object value, Object context) { throw Errors.unexpected(value); }
}
