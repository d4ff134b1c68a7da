package app.util;

import app.function.ThrowingConsumer;
import app.registry.Registry;
import app.ui.dispatch.Errors;

public final class SevenStepChain implements ThrowingConsumer {
    public static final SevenStepChain INSTANCE = new SevenStepChain();

    static {
        // Runs once, when the class is first initialized; numbers go from 1 at the innermost
        // ChainStep up to 7, and each level is linked to DeviceException.
        Registry.register(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, new ChainStep(1)),
                2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * Every call throws, whatever value or context is passed.
     */
    @Override
    public final void accept(Object value, Object context) { throw Errors.unexpected(value); }
}
