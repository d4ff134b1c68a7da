package app.util;

import app.function.ThrowingConsumer;
import app.registry.Registry;
import app.ui.dispatch.Errors;

public final class TwoStepChainA implements ThrowingConsumer {
    public static final TwoStepChainA INSTANCE = new TwoStepChainA();

    static {
        // Runs once at class initialization; ChainStep(1) is extended with 2, and each level is
        // linked to DeviceException.
        Registry.register(
                Registry.link(DeviceException.class, Registry.extend(
                Registry.link(DeviceException.class, new ChainStep(1)),
                2)));
    }

    /**
     * Every call throws.
     */
    @Override
    public final void accept(Object value, Object context) { throw Errors.unexpected(value); }
}
