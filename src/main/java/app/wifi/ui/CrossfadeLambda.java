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
public final class CrossfadeLambda implements Function2 {
    public final OutlinedTextFieldDefaults host;
    public final boolean enabled;
    public final InteractionSource colors;
    public final Modifier modifier;
    public final TextFieldColors shape;
    public final Shape textStyle;
    public final float width;
    public final float height;
    public final int changedBits;
    public final int defaultBits;

    public CrossfadeLambda(OutlinedTextFieldDefaults host, boolean enabled, InteractionSource colors, Modifier modifier, TextFieldColors shape, Shape textStyle, float width, float height, int changedBits, int defaultBits) {
        this.host = host;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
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
