/*
 * Stores the receiver, state, styling and flag values for the library's outlined text-field
 * container. invoke casts the composer, unboxes the flags and returns Unit.INSTANCE. It reads none
 * of the stored fields and calls nothing on the composer.
 */
package app.wifi.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of the library's outlined text-field container.
 */
public final class OutlinedContainerLambda implements Function2 {
    /**
     * The OutlinedTextFieldDefaults receiver the container arguments belong to.
     */
    public final OutlinedTextFieldDefaults host;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    /**
     * Focused and unfocused border widths are kept as separate floats, in the same order as the
     * constructor takes them.
     */
    public final float focusedBorderThickness;
    public final float unfocusedBorderThickness;
    /**
     * Both bit sets are stored exactly as passed; nothing here combines or adjusts them.
     */
    public final int changedBits;
    public final int defaultBits;

    public OutlinedContainerLambda(OutlinedTextFieldDefaults host, boolean enabled, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape, float focusedBorderThickness, float unfocusedBorderThickness, int changedBits, int defaultBits) {
        this.host = host;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderThickness = focusedBorderThickness;
        this.unfocusedBorderThickness = unfocusedBorderThickness;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        return Unit.INSTANCE;
    }
}
