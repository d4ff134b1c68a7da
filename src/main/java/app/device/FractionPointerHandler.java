/*
 * Installs a pointer gesture detector in a Compose pointer input scope. The handler that receives
 * the gesture is built from the scope and the one MutableFloatState.
 */
package app.device;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.background.PanActionHandler;
import app.background.SwitchCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 runs SwitchCallback through detectTapGestures (as onTap). Any other kind runs PanActionHandler through
 * detectDragGestures (as onDrag). Both use the one shared state.
 */
public final class FractionPointerHandler implements PointerInputEventHandler {
	public final MutableFloatState state;
	public final int kind;

	@Override
	public final Object invoke(PointerInputScope scope, Continuation cont) {
		switch (kind) {
			case 0:
				SwitchCallback action = new SwitchCallback(24, scope, state);
				// Only onTap gets a real handler. Double tap and long press are null, and the
				// onPress lambda returns at once.
				Object e3 = TapGestureDetectorKt.detectTapGestures(scope, null, null, (Function3) (p, o, k) -> Unit.INSTANCE, action, cont);
				// When the detector suspends, COROUTINE_SUSPENDED is returned unchanged so the
				// caller's coroutine can resume later. A direct result ends the handler with Unit.
				if (e3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return e3;
				}
				return Unit.INSTANCE;
			default:
				PanActionHandler action2 = new PanActionHandler(10, scope, state);
				// Drag start, end and cancel are no-ops, so only the onDrag callback reaches
				// PanActionHandler.
				Object e3Result = DragGestureDetectorKt.detectDragGestures(scope, o -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, action2, cont);
				if (e3Result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return e3Result;
				}
				return Unit.INSTANCE;
		}
	}

	public FractionPointerHandler(MutableFloatState state, int kind) {
		super();
		this.state = state;
		this.kind = kind;
	}

}
