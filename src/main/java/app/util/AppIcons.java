package app.util;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.vector.VectorBuilder;

/**
 * The app's own logo, shown on the welcome screen (appIcon) and on the empty home screen (logo).
 * Built once and then shared.
 */
public final class AppIcons {
    private static ImageVector cached;

    public static final ImageVector logo() {
        if (cached == null) {
            cached = VectorBuilder.placeholder("LightSmart.Logo");
        }
        return cached;
    }

    public static final ImageVector appIcon() {
        return logo();
    }
}
