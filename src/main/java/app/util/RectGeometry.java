/*
 * Tests whether a point lies inside a Compose Rect, counting all four edges as inside.
 */
package app.util;

import androidx.compose.ui.geometry.Rect;

public abstract class RectGeometry {
    public static final boolean containsPoint(Rect cursorRect, float x, float y) {
        return x <= cursorRect.getRight() && cursorRect.getLeft() <= x && y <= cursorRect.getBottom() && cursorRect.getTop() <= y;
    }
}
