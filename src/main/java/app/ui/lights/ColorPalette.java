package app.ui.lights;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ColorPalette {
    public static final ProvidableCompositionLocal DEFAULT_HANDLER;
    public static final AngularAngleCalculator AngularAngleCalculator;

    static {
        e2.m1_2 factory = new e2.m1_2(4);
        DEFAULT_HANDLER = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
        AngularAngleCalculator = new AngularAngleCalculator();
    }
}
