package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments for e2.o4_2.a and repeats that call when invoke runs, always with the same
 * fixed constant passed through w.
 */
public final class SpacedRowLambda implements Function2 {
    public final t2.r_2 modifier;
    public final p2.c_2 contentA;
    public final p2.c_2 contentB;
    public final Function2 leading;
    public final Function2 trailing;
    public final int weight;
    public final long spacingA;
    public final long spacingB;
    public final i1.i1_2 arrangement;
    public final p2.c_2 icon;

    public SpacedRowLambda(t2.r_2 modifier, p2.c_2 contentA, p2.c_2 contentB, Function2 leading, Function2 trailing, int weight, long spacingA, long spacingB, i1.i1_2 arrangement, p2.c_2 icon, int changed) {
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
        h2.s_2 composer = (h2.s_2) composerObject;
        ((Number) changedObject).intValue();
        e2.o4_2.a(this.modifier, this.contentA, this.contentB, this.leading, this.trailing, this.weight, this.spacingA, this.spacingB, this.arrangement, this.icon, composer, h2.b_2.w(805306801));
        return Unit.INSTANCE;
    }
}
