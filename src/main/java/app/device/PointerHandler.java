package app.device;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.background.FrameCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Kind 0 runs FrameCollector through f1.f2_2.d. Any other kind runs f1.c0_2 through f1.z_2.d. Both
 * share countState and selectionState.
 */
public final class PointerHandler implements PointerInputEventHandler {
	public final MutableFloatState countState;
	public final MutableFloatState selectionState;
	public final int kind;

	@Override
	public final Object invoke(m3.z_2 scope, Continuation cont) {
		switch (kind) {
			case 0:
				FrameCollector dragAction = new FrameCollector(scope, countState, selectionState, 11);
				Object c = f1.f2_2.d(scope, null, dragAction, cont, 7);
				// The suspended marker must be returned unchanged so the caller suspends. Any
				// other result ends with Unit.
				if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return c;
				}
				return Unit.INSTANCE;
			default:
				Object b = f1.z_2.d(scope, null, new f1.c0_2(scope, countState, selectionState, 9), cont, 7);
				if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return b;
				}
				return Unit.INSTANCE;
		}
	}

	public PointerHandler(MutableFloatState countState, MutableFloatState selectionState, int f) {
		super();
		this.countState = countState;
		this.selectionState = selectionState;
		this.kind = f;
	}

}
