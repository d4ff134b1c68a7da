package app.ui.lights;

import app.ui.lights.b1_2;

/**
 * Frame for owner.f: result and label keep its progress between suspensions, and p re-enters f
 * with this same frame.
 */
public final class ResumeWithValueContinuation extends y9.c_2 {
    public final b1_2 owner;
    public Object result;
    public int label;

    public ResumeWithValueContinuation(b1_2 owner, y9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
