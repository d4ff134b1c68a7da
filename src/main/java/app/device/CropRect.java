/*
 * Holds a crop rectangle as four edges on a 0-to-1 scale. The constructor rejects non-finite
 * edges, edges outside that range, and widths or heights under 0.05. copy builds its result
 * through the same constructor, so every instance that exists has passed those checks.
 */
package app.device;

import java.util.Iterator;

import app.ui.dispatch.Errors;
import kotlin.collections.ArraysKt;

public final class CropRect {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public CropRect() {
        // The whole frame: left and top at 0, right and bottom at 1.
        this(0.0f, 0.0f, 1.0f, 1.0f);
    }

    public static CropRect copy(CropRect crop, float left, float top, float right, float bottom, int mask) {
        // Each set mask bit keeps the old edge: 1 left, 2 top, 4 right, 8 bottom. For example,
        // mask 12 takes left and top from the arguments and keeps the old right and bottom.
        float newLeft = (mask & 1) != 0 ? crop.left : left;
        float newTop = (mask & 2) != 0 ? crop.top : top;
        float newRight = (mask & 4) != 0 ? crop.right : right;
        float newBottom = (mask & 8) != 0 ? crop.bottom : bottom;
        // Fails on a null crop even when mask keeps none of its edges.
        crop.getClass();
        return new CropRect(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        CropRect cropRect = (CropRect) obj;
        // Float.compare treats -0.0 and 0.0 as different, and the constructor accepts -0.0 for
        // left or top, so such rectangles are unequal.
        if (Float.compare(this.left, cropRect.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, cropRect.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, cropRect.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, cropRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + Errors.hashFloat(this.right, Errors.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Crop(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public CropRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // All edges must be finite numbers.
        boolean allFinite = true;
        Iterator it = ArraysKt.asList(new Float[]{Float.valueOf(left), Float.valueOf(top), Float.valueOf(right), Float.valueOf(bottom)}).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // The test is false for NaN and both infinities, so any of them ends the scan with
            // allFinite false.
            if (!(Math.abs(((Number) it.next()).floatValue()) <= Float.MAX_VALUE)) {
                allFinite = false;
                break;
            }
        }
        // The minimum width and height also rule out a right edge left of the left edge. For
        // example, (0.1, 0.1, 0.5, 0.5) passes, while (0.3, 0, 0.2, 1) fails because 0.2 - 0.3 is
        // negative.
        if (!allFinite || this.left < 0.0f || this.top < 0.0f || this.right > 1.0f || this.bottom > 1.0f || this.right - this.left < 0.05f || this.bottom - this.top < 0.05f) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
