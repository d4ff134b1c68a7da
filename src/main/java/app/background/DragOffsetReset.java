package app.background;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 over one captured state. Kind 2 is the onDragStart of the reorder handle: a new drag
 * starts from a zero offset.
 */
public final class DragOffsetReset implements Function1 {
    public final int kind;
    public final Object state;

    public DragOffsetReset(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object startPosition) {
        switch (this.kind) {
            case 2:
                // startPosition is a packed Offset and unused; only the accumulated offset is reset.
                ((MutableFloatState) this.state).setFloatValue(0.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
