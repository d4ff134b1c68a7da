package app.ui.lights;

import app.ui.lights.f2_2;

/**
 * Frame for f2_2.g; scope and event persist across suspension, and p passes nulls, relying on this
 * frame.
 */
public final class SuspendPairContinuation extends y9.c_2 {
    public m3.h0_2 scope;
    public m3.n_2 event;
    public Object result;
    public int label;

    public SuspendPairContinuation(w9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return f2_2.g(null, null, this);
    }
}
