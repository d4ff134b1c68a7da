/*
 * A no-argument action that sets a StateBackCallback's enabled flag to the value captured at
 * construction.
 */
package camera.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selector 0 updates a StateBackCallback; any other selector does nothing.
 */
final public class BackCallbackEnabler implements Function0 {

    public final int selector;

    public final boolean enabled;

    public final Object owner;

    /**
     * This is the only constructor and it sets selector to 0, so invoke always takes case 0.
     */
    public BackCallbackEnabler(StateBackCallback backCallback, boolean enabled) {
        this.selector = 0;
        this.owner = backCallback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    StateBackCallback backCallback = (StateBackCallback) this.owner;
                    // Each call sets the same captured value, so calling it again changes nothing.
                    backCallback.setEnabled(this.enabled);
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
