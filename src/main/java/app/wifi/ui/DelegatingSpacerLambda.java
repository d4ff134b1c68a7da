package app.wifi.ui;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of the library's indicator (modifier, size, color). The constructor's strokeWidth
 * becomes size.
 */
public final class DelegatingSpacerLambda implements Function2 {
    public final TabRowDefaults content;
    public final Modifier modifier;
    public final float size;
    public final long color;

    public DelegatingSpacerLambda(TabRowDefaults contentComposable, Modifier modifier, float strokeWidth, long color, int changed) {
        this.content = contentComposable;
        this.modifier = modifier;
        this.size = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        return Unit.INSTANCE;
    }
}
