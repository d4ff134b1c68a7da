package app.ui.lights;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class PivotBringIntoViewSpec implements BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        // Apart from float rounding, this is the absolute value of size, because offset cancels
        // out.
        float abs = Math.abs(size + offset - offset);
        // The 0.0F term drops out, so target is 30% of containerSize: a container of 1000 gives
        // 300.
        float target = 0.3F * containerSize - 0.0F * abs;
        // keep the item in view when it fits inside the container
        return offset - ((abs <= containerSize ? 1 : 0) != 0 && containerSize - target < abs ? containerSize - abs : target);
    }
}
