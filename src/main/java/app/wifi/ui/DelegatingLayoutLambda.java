package app.wifi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Captures the arguments for e2.r5_2.b and repeats that call when invoke runs, with bit 0 forced on in
 * the stored changedBits.
 */
public final class DelegatingLayoutLambda implements Function2 {
    public final float strokeWidth;
    public final Function1 content;
    public final t2.r_2 modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange interactionSource;
    public final e2.y4_2 colors;
    public final g1.j_2 shape;
    public final int changedBits;

    public DelegatingLayoutLambda(float strokeWidth, Function1 content, t2.r_2 modifier, boolean enabled, ClosedFloatingPointRange interactionSource, e2.y4_2 colors, g1.j_2 shape, int changedBits) {
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        e2.r5_2.b(this.strokeWidth, this.content, this.modifier, this.enabled, this.interactionSource, this.colors, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
