package app.util;

import app.geometry.CursorRect;

public abstract class RectGeometry {
    /**
     * Edges are inclusive, so a point lying exactly on a side counts as inside.
     */
    public static final boolean containsPoint(CursorRect cursorRect, float x, float y) {
        return x <= cursorRect.right && cursorRect.left <= x && y <= cursorRect.bottom && cursorRect.top <= y;
    }
}
