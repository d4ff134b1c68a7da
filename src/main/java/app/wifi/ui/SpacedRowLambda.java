/*
 * Holds ten final values set by the constructor: a modifier, three composable slots, two Function2
 * values, an int, two longs and window insets. invoke takes the usual composer and changed
 * arguments and returns Unit.INSTANCE.
 */
package app.wifi.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of material3's private top-app-bar layout.
 */
public final class SpacedRowLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda contentA;
    public final ComposableLambda contentB;
    public final Function2 leading;
    public final Function2 trailing;
    public final int weight;
    public final long spacingA;
    public final long spacingB;
    public final WindowInsets windowInsets;
    public final ComposableLambda icon;

    /**
     * Every argument except the trailing changed int is stored in the field with the same name.
     */
    public SpacedRowLambda(Modifier modifier, ComposableLambda contentA, ComposableLambda contentB, Function2 leading, Function2 trailing, int weight, long spacingA, long spacingB, WindowInsets windowInsets, ComposableLambda icon, int changed) {
        this.modifier = modifier;
        this.contentA = contentA;
        this.contentB = contentB;
        this.leading = leading;
        this.trailing = trailing;
        this.weight = weight;
        this.spacingA = spacingA;
        this.spacingB = spacingB;
        this.windowInsets = windowInsets;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // These casts throw ClassCastException unless the caller passes a Composer and a Number.
        // The int read from changedObject is not kept.
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        return Unit.INSTANCE;
    }
}
