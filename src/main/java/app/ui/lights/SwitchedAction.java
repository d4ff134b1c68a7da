package app.ui.lights;

import app.ui.lights.i0_2;
import app.ui.lights.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.SendChannel;

/**
 * kind selects the behaviour: 0 sends n_2.a to node.m0 when present, and any other
 * value returns the negation of node.Z0().
 */
public final class SwitchedAction implements Function0 {
    public final int kind;

    public final i0_2 node;

    public SwitchedAction(i0_2 node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SendChannel channel = this.node.m0;
                if (channel != null) {
                    channel.offer(n_2.a);
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!this.node.Z0());
        }
    }
}
