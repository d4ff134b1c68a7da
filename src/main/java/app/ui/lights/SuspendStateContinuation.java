/*
 * Saved frame for i0_2.S0. invokeSuspend stores the resumed value, sets the top bit of label to
 * mark a resume, then calls S0 with owner and this frame.
 */
package app.ui.lights;

import app.ui.lights.i0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final i0_2 owner;
    public Object result;
    public int label;

    public SuspendStateContinuation(i0_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return i0_2.S0(this.owner, this);
    }
}
