/*
 * Extends the platform EdgeEffect with a stored display density and a pullDistance value that each
 * absorb, pull and release override sets to zero before passing the event to the superclass.
 */
package app.ui;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.compose.ui.unit.AndroidDensity_androidKt;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Density is read once from the context's Compose Density, as pixels per dp.
        this.density = AndroidDensity_androidKt.Density(context).getDensity();
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    /**
     * This overload resets the same way, so both onPull overloads leave pullDistance at zero.
     */
    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
