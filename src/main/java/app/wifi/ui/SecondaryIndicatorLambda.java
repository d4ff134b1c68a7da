/*
 * Stores the TabRowDefaults receiver and the indicator's modifier, height and colour. invoke
 * returns Unit.INSTANCE without composing anything.
 */
package app.wifi.ui;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of TabRowDefaults' secondary indicator (modifier, height, color).
 */
public final class SecondaryIndicatorLambda implements Function2 {
    public final TabRowDefaults host;
    public final Modifier modifier;
    public final float height;
    /**
     * A Compose Color packed into a long.
     */
    public final long color;

    /**
     * The changed argument is accepted but not stored; only the four other values are kept.
     */
    public SecondaryIndicatorLambda(TabRowDefaults host, Modifier modifier, float height, long color, int changed) {
        this.host = host;
        this.modifier = modifier;
        this.height = height;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        return Unit.INSTANCE;
    }
}
