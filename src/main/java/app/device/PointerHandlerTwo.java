package app.device;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.background.PanActionHandler;
import app.background.PointerStateAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Kind 0 runs PointerStateAction through f1.f2_2.d. Any other kind runs PanActionHandler through
 * f1.z_2.d. Both use the one shared state.
 */
public final class PointerHandlerTwo implements PointerInputEventHandler {
	public final MutableFloatState state;
	public final int kind;

	@Override
	public final Object invoke(m3.z_2 scope, Continuation cont) {
		switch (kind) {
			case 0:
				PointerStateAction action = new PointerStateAction(24, scope, state);
				Object e3 = f1.f2_2.d(scope, null, action, cont, 7);
				// The suspended marker is passed through so the caller suspends. Otherwise the
				// result is Unit.
				if (e3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return e3;
				}
				return Unit.INSTANCE;
			default:
				PanActionHandler action2 = new PanActionHandler(10, scope, state);
				Object e3Result = f1.z_2.d(scope, null, action2, cont, 7);
				if (e3Result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return e3Result;
				}
				return Unit.INSTANCE;
		}
	}

	public PointerHandlerTwo(MutableFloatState state, int f) {
		super();
		this.state = state;
		this.kind = f;
	}

}
