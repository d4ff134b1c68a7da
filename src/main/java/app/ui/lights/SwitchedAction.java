package app.ui.lights;

import app.ui.lights.i0_2;
import app.ui.lights.n_2;

/**
 * switching_field selects the behaviour: 0 sends n_2.a to node.m0 when present, and any other
 * value returns the negation of node.Z0().
 */
public final class SwitchedAction implements fa.a_2 {
    public final int switching_field;

    public final i0_2 node;

    public SwitchedAction(i0_2 node, int i) {
        this.switching_field = i;
        this.node = node;
    }

    @Override
    public final Object a() {
        switch (this.switching_field) {
            case 0:
                sa.q_2 channel = this.node.m0;
                if (channel != null) {
                    channel.r(n_2.a);
                }
                return s9.n_2.a;
            default:
                return Boolean.valueOf(!this.node.Z0());
        }
    }
}
