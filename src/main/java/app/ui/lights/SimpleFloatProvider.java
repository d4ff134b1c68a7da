package app.ui.lights;

import m8.xc;

public final class SimpleFloatProvider implements t2.s_2 {
    @Override
    public final float B() {
        // Always returns 1.0, whatever the context.
        return 1.0F;
    }

    @Override
    public final w9.h_2 F(w9.h_2 context) {
        return xc.c(this, context);
    }

    @Override
    public final Object p(fa.e_2 operation, Object initial) {
        // Folding applies operation once, to initial and this, just as for a single element.
        return operation.e(initial, this);
    }

    @Override
    public final w9.h_2 s(w9.g_2 key) {
        return xc.b(this, key);
    }

    @Override
    public final w9.f_2 w(w9.g_2 key) {
        return xc.a(this, key);
    }
}
