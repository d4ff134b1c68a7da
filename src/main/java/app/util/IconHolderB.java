/*
 * Holds one mutable static ImageVector, which stays null until some code assigns it.
 */
package app.util;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderB {
    public static ImageVector icon;
}
