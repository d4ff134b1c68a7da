package app.ui.lights;

import app.ui.lights.i0_2;
import app.ui.lights.q_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for i0_2.U0; current persists between suspensions, and invokeSuspend re-enters with null as
 * its second argument.
 */
public final class SuspendValueContinuation extends ContinuationImpl {
    public q_2 current;
    public final i0_2 owner;
    public Object result;
    public int label;

    public SuspendValueContinuation(i0_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return i0_2.U0(this.owner, null, this);
    }
}
