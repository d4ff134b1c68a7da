package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Singleton lambda. Kind 29 is the empty onDragEnd / onDragCancel of the reorder handle.
 */
public final class NoopLambda implements Function0 {
    public final int kind;

    public NoopLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
