/*
 * Keeps the arguments of one Material3 Slider call so the call can run again. invoke ignores the
 * flags it is given and passes the stored changedBits instead.
 */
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
public final class SliderRestartLambda implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * The changed flags from the original call; invoke uses them in place of the flags it
     * receives.
     */
    public final int changedBits;

    public SliderRestartLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, SliderColors colors, MutableInteractionSource interactionSource, int changedBits) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored 6 becomes 7. The 0 steps and
        // null onValueChangeFinished are placeholders. Default mask 96 is 32 + 64, bits 5 and 6,
        // so Slider uses its own defaults for those two parameters.
        SliderKt.Slider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, 0, null, this.colors, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), 96);
        return Unit.INSTANCE;
    }
}
