package app.device;

/**
 * Both variants run the same action; a null callback makes the handler a no-op.
 */
public final class KeyboardActionHandler implements fa.c_2 {
    public final int variant;
    public final t3.d2_2 callback;
    public KeyboardActionHandler(t3.d2_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object g(Object scope) {
        int variant = this.variant;
        p1.j0_2 actions = (p1.j0_2) scope;
        switch (variant) {
            case 0: {
                ga.k_2.f(actions, "$this$KeyboardActions");
                t3.d2_2 callbackValue = callback;
                // The callback must be a t3.i1_2, or the cast throws ClassCastException.
                if (callbackValue != null) {
                    ((t3.i1_2) callbackValue).a();
                }
                return s9.n_2.a;
            }
            default: {
                ga.k_2.f(actions, "$this$KeyboardActions");
                t3.d2_2 callbackValue = callback;
                if (callbackValue != null) {
                    ((t3.i1_2) callbackValue).a();
                }
                return s9.n_2.a;
            }
        }
    }
}
