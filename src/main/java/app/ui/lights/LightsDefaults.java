/*
 * Shared static defaults: a single instance, a spring with damping ratio 1 and stiffness 1500, and
 * a default a_2.
 */
package app.ui.lights;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

import app.ui.lights.a_2;

public final class LightsDefaults {
    public static final LightsDefaults INSTANCE = new LightsDefaults();
    public static final SpringSpec SPEC = AnimationSpecKt.spring(1.0F, 1500.0F, null);
    public static final a_2 DEFAULT = new a_2();
}
