package app.background;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.dispatch3.PointerChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * onDrag callback (change, drag amount). Kind 10 sets the captured fraction from the pointer's x
 * over the width of the pointer-input node, kept within 0..1, like the tap in SwitchCallback kind 24.
 */
public final class PanActionHandler implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object captured;

    public PanActionHandler(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object changeObject, Object dragAmount) {
        switch (this.kind) {
            case 10:
                PointerInputScope scope = (PointerInputScope) this.receiver;
                PointerInputChange change = (PointerInputChange) changeObject;
                Intrinsics.checkNotNullParameter(change, "change");
                change.consume();
                // x 150 on a 300 wide node gives 0.5; a drag past either edge stops at 0 or 1.
                ((MutableFloatState) this.captured).setFloatValue(RangesKt.coerceIn(
                        Float.intBitsToFloat((int) (PointerChange.position(change) >> 32)) / (int) (app.dispatch3.PointerInputScopes.size(scope) >> 32),
                        0.0f, 1.0f));
                break;
        }
        return Unit.INSTANCE;
    }
}
