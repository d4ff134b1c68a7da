package app.ui.lights;

import app.util.n7_2;

/**
 * Frame for n7_2.a; p re-enters it with null arguments, and this frame supplies the saved state.
 */
public final class SuspendProbeContinuation extends y9.c_2 {
    public ga.s_2 ref;
    public Object result;
    public int label;

    public SuspendProbeContinuation(w9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return n7_2.a(null, 0.0F, null, this);
    }
}
