package app.wifi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for host.a and repeats that call when invoke runs. Bit 0 is forced on in the
 * stored changedBits, and defaultBits passes through unchanged.
 */
public final class CrossfadeLambda implements Function2 {
    public final e2.m3_2 host;
    public final boolean enabled;
    public final g1.i colors;
    public final t2.r_2 modifier;
    public final e2.q6_2 shape;
    public final a3.o0_2 textStyle;
    public final float width;
    public final float height;
    public final int changedBits;
    public final int defaultBits;

    public CrossfadeLambda(e2.m3_2 host, boolean enabled, g1.i colors, t2.r_2 modifier, e2.q6_2 shape, a3.o0_2 textStyle, float width, float height, int changedBits, int defaultBits) {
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
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        this.host.a(this.enabled, this.colors, this.modifier, this.shape, this.textStyle, this.width, this.height, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
