/*
 * Pairs an int duration with a byte array named rgb and gives that pair equals, hashCode and
 * toString built from both fields.
 */
package app.device;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LightFrame {
    public final int duration;
    public final byte[] rgb;

    public LightFrame(int duration, byte[] rgb) {
        this.duration = duration;
        this.rgb = rgb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightFrame)) {
            return false;
        }
        LightFrame lightFrame = (LightFrame) obj;
        return this.duration == lightFrame.duration && Intrinsics.areEqual(this.rgb, lightFrame.rgb);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the array contents and adds 31 times the duration's hash; e.g.
        // duration 2 adds 62 to the array's hash.
        return Arrays.hashCode(this.rgb) + (Integer.hashCode(this.duration) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.rgb);
        return "LightFrame(duration=" + this.duration + ", rgb=" + arrays + ")";
    }
}
