package app.ui.lights;

import app.ui.lights.b1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for owner.f: result and label keep its progress between suspensions, and invokeSuspend
 * re-enters f with this same frame.
 */
public final class ResumeWithValueContinuation extends ContinuationImpl {
    public final b1_2 owner;
    public Object result;
    public int label;

    public ResumeWithValueContinuation(b1_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
