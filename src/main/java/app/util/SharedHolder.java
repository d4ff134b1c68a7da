/*
 * One mutable static ImageVector slot shared process-wide; it stays null until something assigns
 * it.
 */
package app.util;

public abstract class SharedHolder {
    public static androidx.compose.ui.graphics.vector.ImageVector instance;
}
