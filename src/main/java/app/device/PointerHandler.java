/*
 * Attaches a tap or drag detector to a Compose pointer input scope. The handler that receives the
 * gesture gets the scope and two float states.
 */
package app.device;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.background.DeviceListOrHueTap;
import app.ui.lights.LightsLambdaHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 runs DeviceListOrHueTap through detectTapGestures (as onTap). Any other kind runs LightsLambdaHandler through detectDragGestures (as onDrag). Both
 * share countState and selectionState.
 */
public final class PointerHandler implements PointerInputEventHandler {
	public final MutableFloatState countState;
	public final MutableFloatState selectionState;
	public final int kind;

	@Override
	public final Object invoke(PointerInputScope scope, Continuation cont) {
		switch (kind) {
			case 0:
				DeviceListOrHueTap dragAction = new DeviceListOrHueTap(scope, countState, selectionState, 11);
				// Double tap and long press are null, and onPress is a lambda that returns Unit at
				// once, so only single taps reach DeviceListOrHueTap.
				Object c = TapGestureDetectorKt.detectTapGestures(scope, null, null, (Function3) (p, o, k) -> Unit.INSTANCE, dragAction, cont);
				// A suspended detector returns COROUTINE_SUSPENDED, which must pass up unchanged
				// so the coroutine machinery can resume later. Any other result ends with Unit.
				if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return c;
				}
				return Unit.INSTANCE;
			default:
				// A new LightsLambdaHandler is made each time invoke runs. The start, end and
				// cancel callbacks do nothing.
				Object b = DragGestureDetectorKt.detectDragGestures(scope, o -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, new LightsLambdaHandler(scope, countState, selectionState, 9), cont);
				if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return b;
				}
				return Unit.INSTANCE;
		}
	}

	public PointerHandler(MutableFloatState countState, MutableFloatState selectionState, int kind) {
		super();
		this.countState = countState;
		this.selectionState = selectionState;
		this.kind = kind;
	}

}
