package app.ui.lights;

import app.ui.lights.i0_2;
import app.ui.lights.p_2;

/**
 * Frame for i0_2.T0; current and area persist between suspensions, and p re-enters with null as
 * its second argument.
 */
public final class SuspendFlowContinuation extends y9.c_2 {
    public p_2 current;
    public g1.b_2 area;
    public final i0_2 owner;
    public Object result;
    public int label;

    public SuspendFlowContinuation(i0_2 owner, y9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return i0_2.T0(this.owner, null, this);
    }
}
