/*
 * Connects Compose drag detection in one pointer input scope to an offset state and a reorder step
 * for one item key. Every invoke builds new callback objects and hands them to detectDragGestures,
 * which either suspends or finishes.
 */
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
 * Starts drag detection for one pointer scope. Drag start goes to a DragOffsetReset on offset, and
 * each move goes to a DragReorderHandler with the given threshold.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final MutableFloatState offset;
    public final float threshold;
    public final ControlViewModel viewModel;
    public final String itemKey;

    public PointerDragHandler(float threshold, ControlViewModel controlViewModel, MutableFloatState offset, String itemKey) {
        this.offset = offset;
        this.threshold = threshold;
        this.viewModel = controlViewModel;
        this.itemKey = itemKey;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // The start and move callbacks get the same MutableFloatState instance, so whatever one
        // writes, the other reads.
        MutableFloatState offset = this.offset;
        DragOffsetReset onDragStart = new DragOffsetReset(2, offset);
        DragReorderHandler onDrag = new DragReorderHandler(this.threshold, this.viewModel, offset, this.itemKey);
        // Drag end and drag cancel each get their own NoopLambda instance built with the same
        // argument.
        NoopLambda onDragEnd = new NoopLambda(29);
        NoopLambda onDragCancel = new NoopLambda(29);
        Object result = DragGestureDetectorKt.detectDragGestures(pointerScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller's continuation can resume
        // later; any other result means detection has finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
