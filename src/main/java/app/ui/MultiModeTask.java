/*
 * Stores an owner, a level, a payload and a mode at construction and serves as a one-argument
 * Kotlin function.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode selects the case; every mode returns Unit.INSTANCE.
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
    public final Object invoke(Object argument) {
        // Mode 0 and unknown modes break to the final return, while mode 1 returns directly; the
        // argument is never read.
        switch (this.mode) {
            case 0: {
                break;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
