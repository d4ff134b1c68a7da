package app.util;

import app.function.ThrowingConsumer;
import app.registry.Registry;
import app.ui.dispatch.Errors;

public final class OneStepChain implements ThrowingConsumer {
    public static final OneStepChain INSTANCE = new OneStepChain();

    static {
        // Runs once at class initialization, registering a single ChainStep(1) with no extend.
        Registry.register(Registry.link(DeviceException.class, new ChainStep(1)));
    }

    /**
     * Every call throws.
     */
    @Override
    public final void accept(Object value, Object context) { throw Errors.unexpected(value); }
}
