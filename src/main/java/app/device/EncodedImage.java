/*
 * Holds image data with its animation frames and re-encodes them. scaled checks brightness and
 * speed, works out the output row width and whether to pad or mirror, scales each frame's pixels
 * and duration, and hands the result to FrameCodec.encodeFrames. isFlagSet reads a marker byte
 * from data that decides padding when the side is left open.
 */
package app.device;

import java.util.ArrayList;
import java.util.Iterator;

import app.codec.FrameCodec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class EncodedImage {

    public final byte[] data;

    public final int stride;

    public final int height;

    public final int width;

    public final int flags;

    public final int quality;

    public final int fps;

    public final ArrayList frames;

    public EncodedImage(byte[] data, int stride, int height, int width, int flags, int quality, int fps, ArrayList frames) {
        this.data = data;
        this.stride = stride;
        this.height = height;
        this.width = width;
        this.flags = flags;
        this.quality = quality;
        this.fps = fps;
        this.frames = frames;
    }

    public final boolean isFlagSet() {
        // data needs at least six bytes, or the read throws ArrayIndexOutOfBoundsException.
        return this.data[5] == 1;
    }

    public final EncodedImage scaled(float brightness, float speed, boolean encodeFlag, String side) {
        // Brightness must be finite and within 0 to 1, and speed finite and within 0.125 to 3;
        // anything else throws IllegalArgumentException before any work.
        if (!(Math.abs(brightness) <= Float.MAX_VALUE) || !(0.0f <= brightness) || !(brightness <= 1.0f) || !(Math.abs(speed) <= Float.MAX_VALUE) || !(0.125f <= speed) || !(speed <= 3.0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // "Left" and "Right" always pad, null or "Auto" pads only when isFlagSet is true, and any
        // other string does not pad.
        boolean padded = Intrinsics.areEqual(side, "Left") || Intrinsics.areEqual(side, "Right") || ((side == null || side.equals("Auto")) && isFlagSet());
        int outWidth = this.width;
        int srcWidth = this.stride;
        if (padded) {
            // Padding adds 6 columns but never goes below stride. For example, width 10 with
            // stride 20 gives 20.
            outWidth += 6;
            outWidth = Math.max(srcWidth, outWidth);
        }
        ArrayList sourceFrames = this.frames;
        ArrayList scaledFrames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceFrames, 10));
        Iterator it = sourceFrames.iterator();
        while (it.hasNext()) {
            LightFrame lightFrame = (LightFrame) it.next();
            int rows = this.height;
            byte[] pixels = new byte[outWidth * rows * 3];
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < Math.min(srcWidth, outWidth); column++) {
                    for (int channel = 0; channel < 3; channel++) {
                        // Source rows are stride pixels wide and output rows outWidth wide, at
                        // three bytes per pixel. & 255 reads each byte as 0 to 255, so 200 at
                        // brightness 0.5 gives 100. Columns beyond the source stay 0 in the new
                        // array, and each frame's rgb must hold at least height × stride × 3
                        // bytes.
                        pixels[(row * outWidth + column) * 3 + channel] = (byte) MathKt.roundToInt((lightFrame.rgb[(row * srcWidth + column) * 3 + channel] & 255) * brightness);
                    }
                }
            }
            // Duration shrinks as speed grows: 100 at speed 0.5 becomes 200, clamped to 1 through
            // 600000.
            scaledFrames.add(new LightFrame(RangesKt.coerceIn(MathKt.roundToInt(lightFrame.duration / speed), 1, 600000), pixels));
        }
        // "Auto" never mirrors, and null mirrors only when bit 2 of flags is set.
        boolean mirrored = Intrinsics.areEqual(side, "Right") || (side == null && (this.flags & 2) != 0);
        int frameDelay;
        if (padded) {
            int fps = this.fps;
            // An fps of 0 or less falls back to 125. For example, fps 0 at speed 2 gives 62.5,
            // which rounds to 63 and is then clamped to 1 through 60000. Unpadded output passes 0.
            frameDelay = RangesKt.coerceIn(MathKt.roundToInt((fps <= 0 ? 125 : fps) / speed), 1, 60000);
        } else {
            frameDelay = 0;
        }
        return FrameCodec.encodeFrames(this.width, this.height, outWidth, this.quality, encodeFlag, mirrored, frameDelay, scaledFrames);
    }
}
