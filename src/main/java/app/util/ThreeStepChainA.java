package app.util;

import app.function.ThrowingConsumer;
import app.registry.Registry;
import app.ui.dispatch.Errors;

public final class ThreeStepChainA implements ThrowingConsumer {
    public static final ThreeStepChainA INSTANCE = new ThreeStepChainA();

    static {
        // Runs once at class initialization; levels go from 1 to 3, innermost first, each linked
        // to DeviceException.
        Registry.register(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, new ChainStep(1)),
                2)), 3)));
    }

    /**
     * Every call throws, whatever value or context is passed.
     */
    @Override
    public final void accept(Object value, Object context) { throw Errors.unexpected(value); }
}
