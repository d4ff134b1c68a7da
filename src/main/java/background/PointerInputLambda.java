package background;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.background.SwitchCallback;
import app.ui.lights.LightsLambdaHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer input chosen by kind. 2 is the crop frame: a drag start picks the corner of the quadrant
 * it lands in (SwitchCallback 25 into handleState), and the drag then moves that corner
 * (LightsLambdaHandler 10 on cropState).
 */
public final class PointerInputLambda implements PointerInputEventHandler {
    public final int kind;
    public final MutableIntState handleState;
    public final MutableState cropState;

    public PointerInputLambda(int kind, MutableIntState handleState, MutableState cropState) {
        this.kind = kind;
        this.handleState = handleState;
        this.cropState = cropState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation cont) {
        switch (this.kind) {
            default:
                Object result = DragGestureDetectorKt.detectDragGestures(scope, new SwitchCallback(25, scope, this.handleState), () -> Unit.INSTANCE, () -> Unit.INSTANCE, new LightsLambdaHandler(scope, this.handleState, this.cropState, 10), cont);
                // The suspended marker goes back unchanged so the caller suspends.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
        }
    }
}
