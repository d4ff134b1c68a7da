package app.device;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.background.NoopLambda;
import app.background.DragOffsetReset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Starts drag detection for one pointer scope. Drag start goes to a DragOffsetReset on setupState, and
 * each move goes to a DragReorderHandler with the given sensitivity.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final MutableFloatState $setupState;
    public final float $sensitivity;
    public final ControlViewModel this$0;
    public final String this$outer;

    public PointerDragHandler(float sensitivity, ControlViewModel controlViewModel, MutableFloatState setupState, String outer) {
        this.$setupState = setupState;
        this.$sensitivity = sensitivity;
        this.this$0 = controlViewModel;
        this.this$outer = outer;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        MutableFloatState setupState = this.$setupState;
        DragOffsetReset onDragStart = new DragOffsetReset(2, setupState);
        DragReorderHandler onDrag = new DragReorderHandler(this.$sensitivity, this.this$0, setupState, this.this$outer);
        // End and cancel each get their own NoopLambda(29) instance.
        NoopLambda onDragEnd = new NoopLambda(29);
        NoopLambda onDragCancel = new NoopLambda(29);
        Object result = DragGestureDetectorKt.detectDragGestures(pointerScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
        // A suspended result is passed back unchanged so the caller can resume later; otherwise
        // unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
