package app.ui.lights;

import app.util.n7_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Frame for n7_2.a; invokeSuspend re-enters it with null arguments, and this frame supplies the
 * saved state.
 */
public final class SuspendProbeContinuation extends ContinuationImpl {
    public Ref.FloatRef ref;
    public Object result;
    public int label;

    public SuspendProbeContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return n7_2.a(null, 0.0F, null, this);
    }
}
