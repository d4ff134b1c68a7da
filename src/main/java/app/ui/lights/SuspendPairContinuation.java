package app.ui.lights;

import app.ui.lights.f2_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for f2_2.g; scope and event persist across suspension, and invokeSuspend passes nulls,
 * relying on this frame.
 */
public final class SuspendPairContinuation extends ContinuationImpl {
    public m3.h0_2 scope;
    public m3.n_2 event;
    public Object result;
    public int label;

    public SuspendPairContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return f2_2.g(null, null, this);
    }
}
