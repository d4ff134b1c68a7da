package app.ui.lights;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorPalette {
    public static final ProvidableCompositionLocal DEFAULT_HANDLER;
    public static final AngularAngleCalculator AngularAngleCalculator;

    static {
        DEFAULT_HANDLER = BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();
        AngularAngleCalculator = new AngularAngleCalculator();
    }
}
