package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode selects the behaviour; every mode was a library-internal lambda (see the cases), and the
 * constructor for mode 2 went with its branch.
 */
public final class MultiModeTask implements Function1 {
    public final int mode;
    public final Object owner;
    public final int level;
    public final Object payload;

    public MultiModeTask(Object owner, int level, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.level = level;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Library-internal (foundation ScrollNode placement lambda); nothing builds mode 0.
                break;
            }
            case 1: {
                // Library-internal (Compose RecomposeScopeImpl.end(token) lambda); no job builds mode 1.
                return Unit.INSTANCE;
            }
            default: {
                // Library-internal (text-field vertical scroll placement lambda); nothing builds mode 2.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
