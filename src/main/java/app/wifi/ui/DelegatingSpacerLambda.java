package app.wifi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats content.a with the stored modifier, size and color. The constructor's strokeWidth
 * becomes size.
 */
public final class DelegatingSpacerLambda implements Function2 {
    public final e2.j6_2 content;
    public final t2.r_2 modifier;
    public final float size;
    public final long color;

    public DelegatingSpacerLambda(e2.j6_2 contentComposable, t2.r_2 modifier, float strokeWidth, long color, int changed) {
        this.content = contentComposable;
        this.modifier = modifier;
        this.size = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        this.content.a(this.modifier, this.size, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
