package app.camera.session;

import app.camera.session.a0_2;
import app.camera.session.a2_2;
import app.camera.session.s0_2;

/**
 * Every callback does nothing and a() returns null, so callers must cope with a null state.
 */
public final class NoOpSessionCallback implements a0_2 {
    @Override
    public final s0_2 a() {
        return null;
    }

    @Override
    public final void b(a2_2 update) {
    }

    @Override
    public final void c(s0_2 state) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void f(int i) {
    }

    @Override
    public final void g() {
    }
}
