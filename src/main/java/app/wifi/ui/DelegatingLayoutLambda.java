package app.wifi.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Captures the arguments for SliderKt.Slider and repeats that call when invoke runs, with bit 0 forced on in
 * the stored changedBits.
 */
public final class DelegatingLayoutLambda implements Function2 {
    public final float strokeWidth;
    public final Function1 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange interactionSource;
    public final SliderColors colors;
    public final MutableInteractionSource shape;
    public final int changedBits;

    public DelegatingLayoutLambda(float strokeWidth, Function1 content, Modifier modifier, boolean enabled, ClosedFloatingPointRange interactionSource, SliderColors colors, MutableInteractionSource shape, int changedBits) {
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
        SliderKt.Slider(this.strokeWidth, this.content, this.modifier, this.enabled, this.interactionSource, 0, null, this.colors, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), 96);
        return Unit.INSTANCE;
    }
}
