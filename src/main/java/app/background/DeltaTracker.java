/*
 * Computes a popup's offset from an anchor. computeDelta reads source.position(), puts lastValue
 * in its place when the masked value equals the marker constant, and stores the result back in
 * lastValue. It then adds the bounds' corner, the rounded position and the spec's alignment of
 * popupSize.
 */
package app.background;

import app.geometry.IntBounds;
import app.geometry.IntOffsets;
import app.geometry.LayoutDirection2;
import app.popup.PopupPositioner;
import app.ui.Alignment2;
import app.util.OffsetRounding;

public final class DeltaTracker implements PopupPositioner {
    public final Alignment2 spec;
    public final AnchorSource source;
    public long lastValue;

    public DeltaTracker(Alignment2 spec, AnchorSource source) {
        this.spec = spec;
        this.source = source;
        this.lastValue = 0L;
    }

    @Override
    public final long computeDelta(IntBounds bounds, long windowSize, LayoutDirection2 layoutDirection, long popupSize) {
        long position = this.source.position();
        // While the anchor position is unspecified, keep using the last known one.
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            position = this.lastValue;
        }
        this.lastValue = position;
        long aligned = this.spec.align(popupSize, 0L, layoutDirection);
        // The bounds' corner is packed with left in the high 32 bits and top in the low 32 bits,
        // and top is masked so its sign does not spill into left.
        return IntOffsets.plus(IntOffsets.plus((long) bounds.left << 32 | bounds.top & 0xffffffffL, OffsetRounding.round(position)), aligned);
    }
}
