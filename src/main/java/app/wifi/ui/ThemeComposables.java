package app.wifi.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public abstract class ThemeComposables {
    public static final void themedContent(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, ComposableLambda content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, motionScheme, shapes, typography, (Function2) content, composer, changed, 0);
    }

    public static final void themedContentDefaults(ColorScheme colorScheme, Shapes shapes, Typography typography, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-449719819);
        // 0x90 fills the shapes and typography slots with their low bit, so changed is never
        // called for them. Content has no check, so with changed 0 bit 10 stays clear and
        // (dirty & 0x493) never equals 1170.
        int dirty = (composer.changed(colorScheme) ? 4 : 2) | changed | 0x90;
        Typography resolvedTypography;
        Shapes resolvedShapes;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int forwarded;
            // The passed shapes and typography are kept only when bit 0 of changed is set and
            // getDefaultsInvalid() is false. Otherwise they are replaced by the values read from
            // the locals.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                forwarded = dirty & ~0x3f0;
                resolvedShapes = shapes;
                resolvedTypography = typography;
            } else {
                // Defaults come from the current composition locals.
                resolvedShapes = (Shapes) composer.consume(ShapesKt.getLocalShapes());
                resolvedTypography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                // Both branches clear bits 4 to 9, the shapes and typography slots.
                forwarded = dirty & ~0x3f0;
            }
            composer.endDefaults();
            // Only colorScheme's slot is forwarded. 0x6000 fills content's slot in
            // themedContent, so changedInstance is not called for it there. The motionScheme, shapes
            // and typography slots arrive empty and are checked there.
            themedContent(colorScheme, MaterialTheme.INSTANCE.getMotionScheme(composer, 0), resolvedShapes, resolvedTypography, content, composer, forwarded & 0xe | 0x6000);
        } else {
            composer.skipToGroupEnd();
            resolvedShapes = shapes;
            resolvedTypography = typography;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts through kind 0 of ScreenContentLambda with the resolved values, so a
            // restart reuses what this pass read from the locals.
            scope.updateScope(new ScreenContentLambda(colorScheme, resolvedShapes, resolvedTypography, content, changed, 0));
        }
    }
}
