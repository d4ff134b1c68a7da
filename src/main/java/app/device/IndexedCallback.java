/*
 * Binds a fixed index to a one-argument action and follows it with a second action, so both can be
 * used as one no-argument callback.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final Function1 targetAction;
    public final int actionIndex;
    public final Function0 nextAction;

    public IndexedCallback(Function1 targetAction, int actionIndex, Function0 nextAction) {
        this.targetAction = targetAction;
        this.actionIndex = actionIndex;
        this.nextAction = nextAction;
    }

    @Override
    public final Object invoke() {
        Integer idx = Integer.valueOf(actionIndex);
        // targetAction runs before nextAction. If it throws, nextAction is not called.
        targetAction.invoke(idx);
        Function0 next = nextAction;
        next.invoke();
        return Unit.INSTANCE;
    }
}
