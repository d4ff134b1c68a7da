package camera.session;

import compose.MutableState;

import host.Releasable;

import kotlin.jvm.functions.Function0;

final public class DeferredCloseable extends Releasable {

    public final MutableState stateHolder;

    public DeferredCloseable(MutableState mutableState, boolean enabled) {
        super(enabled);
        this.stateHolder = mutableState;
    }

    /**
     * The function is read from state at release time, so the latest one set runs.
     */
    @Override
    public final void onRelease() {
        ((Function0) this.stateHolder.getValue()).invoke();
    }
}
