package app.wifi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments for e2.o4_2.a and repeats that call when invoke runs, always with the same
 * fixed constant passed through updateChangedFlags.
 */
public final class SpacedRowLambda implements Function2 {
    public final t2.r_2 modifier;
    public final ComposableLambda contentA;
    public final ComposableLambda contentB;
    public final Function2 leading;
    public final Function2 trailing;
    public final int weight;
    public final long spacingA;
    public final long spacingB;
    public final i1.i1_2 arrangement;
    public final ComposableLambda icon;

    public SpacedRowLambda(t2.r_2 modifier, ComposableLambda contentA, ComposableLambda contentB, Function2 leading, Function2 trailing, int weight, long spacingA, long spacingB, i1.i1_2 arrangement, ComposableLambda icon, int changed) {
        this.modifier = modifier;
        this.contentA = contentA;
        this.contentB = contentB;
        this.leading = leading;
        this.trailing = trailing;
        this.weight = weight;
        this.spacingA = spacingA;
        this.spacingB = spacingB;
        this.arrangement = arrangement;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        e2.o4_2.a(this.modifier, this.contentA, this.contentB, this.leading, this.trailing, this.weight, this.spacingA, this.spacingB, this.arrangement, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(805306801));
        return Unit.INSTANCE;
    }
}
