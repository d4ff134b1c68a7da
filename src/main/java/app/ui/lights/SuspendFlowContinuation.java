package app.ui.lights;

import app.ui.lights.i0_2;
import app.ui.lights.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for i0_2.T0; current and area persist between suspensions, and invokeSuspend re-enters with
 * null as its second argument.
 */
public final class SuspendFlowContinuation extends ContinuationImpl {
    public p_2 current;
    public g1.b_2 area;
    public final i0_2 owner;
    public Object result;
    public int label;

    public SuspendFlowContinuation(i0_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return i0_2.T0(this.owner, null, this);
    }
}
