package app.codec;

import androidx.camera.camera2.internal.CamcorderProfileHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.device.EncodedImage;
import app.device.LightFrame;
import app.main.SourceHolder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import okio.ByteString;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves several provider roles at once; kind changes only what create(ComponentContainer) builds.
 */
public final class FrameCodec implements
        CamcorderProfileHelper,
        ComponentFactory,
        SupportSQLiteOpenHelper.Factory
{
    public static FrameCodec cachedInstance;
    public static FrameCodec fallbackInstance;

    public final int kind;

    public FrameCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public android.media.CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return android.media.CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return android.media.CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration params) {
        return new FrameworkSQLiteOpenHelper(params.context, params.name, params.callback, params.useNoBackupDirectory);
    }

    /**
     * kind 3 yields a SessionComponent; any other kind fetches the RegistrarDependency from the
     * registry and wraps it in a SourceHolder.
     */
    @Override
    public Object create(ComponentContainer registry) {
        switch (kind) {
            case 3: return new app.camera.session.SessionComponent();
            default: {
                return new SourceHolder(registry.get(pose.RegistrarDependency.class));
            }
        }
    }

    /**
     * Two characters make one byte, the first as the high nibble; an odd length is rejected before
     * any parsing.
     */
    public static ByteString hexToBytes(String hex) {
        return ByteString.decodeHex(hex);
    }

    public static ByteString stringToBytes(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // UTF-8 bytes; the result keeps the source string alongside them.
        return ByteString.encodeUtf8(str);
    }

    /**
     * Returns three bytes per color in the same row order; an empty array passes the checks and
     * gives an empty result.
     */
    public static byte[] colorsToBytes(int[] colors, float brightness, boolean mirrored, int width, int defaultMask) {
        // Bits 4 and 8 of defaultMask override the passed mirrored (to false) and width (to
        // 20).
        if ((defaultMask & 4) != 0) mirrored = false;
        if ((defaultMask & 8) != 0) width = 20;

        Intrinsics.checkNotNullParameter(colors, "colors");
        // The abs test rejects NaN and infinity before the 0..1 range check; colors must fill
        // whole rows of width.
        if (!(Math.abs(brightness) <= Float.MAX_VALUE) || !(0.0f <= brightness) || !(brightness <= 1.0f) || width <= 0 || colors.length % width != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        byte[] result = new byte[colors.length * 3];
        IntProgressionIterator indices = (IntProgressionIterator) new IntRange(0, colors.length - 1).iterator();
        while (indices.hasNext()) {
            int index = indices.nextInt();
            int color = colors[index];
            double alpha = (color >>> 24) / 255.0;
            double[] channels = {
                ((color >>> 16) & 0xFF) / 255.0,
                ((color >>> 8) & 0xFF) / 255.0,
                (color & 0xFF) / 255.0
            };
            
            // Largest of the three channels; for a black pixel it is 0, which the division below
            // guards against.
            double maxChannel = channels[0];
            for (int i = 1; i < 3; maxChannel = Math.max(maxChannel, channels[i]), i++) {}

            // Optionally mirrors the index within its row of the given width
            int slot = mirrored ? ((index / width) * width + width - 1 - (index % width)) : index;
            // With width 20 and mirrored set, color 3 is written at slot 16 and color 23 at
            // slot 36.
            for (int k = 0; k < 3; k++) {
                double relative = maxChannel > 0.0 ? (channels[k] / maxChannel) : 0.0;
                // The sRGB-to-linear curve is applied to each channel relative to the maximum and
                // then scaled back by maxChannel, alpha and brightness. For example, 0xFF808080 at
                // brightness 1 stays 128 per channel.
                double linear = relative <= 0.04045 ? (relative / 12.92) : Math.pow((relative + 0.055) / 1.055, 2.4);
                result[(slot * 3) + k] = (byte) RangesKt.coerceIn(MathKt.roundToInt(linear * maxChannel * alpha * brightness * 255), 0, 255);
            }
        }
        return result;
    }

    /**
     * Needs 28 bytes up to 1 MiB starting with "LSM1": a 24-byte header plus at least one 4-byte
     * duration.
     */
    public static EncodedImage decodeFrames(byte[] image) {
        if (!(28 <= image.length && image.length < 1048577 && new String(image, 0, 4, Charsets.US_ASCII).equals("LSM1"))) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        ByteBuffer buffer = ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) buffer).position(4);
        if (buffer.get() != 1) throw new IllegalArgumentException("Failed requirement.");
        
        byte flags = buffer.get();
        int cellWidth = buffer.get() & 255;
        int cellHeight = buffer.get() & 255;
        int cellCount = buffer.getShort() & 0xFFFF;
        int width = buffer.getShort() & 0xFFFF;
        byte flagBits = buffer.get();
        int quality = buffer.get() & 255;
        int frameDelay = buffer.getShort() & 0xFFFF;
        int size = buffer.getInt();
        int crc = buffer.getInt();

        // These ranges match encodeFrames; crc must be 0, and only the low three bits of the
        // second flag byte may be set.
        if (!(0 <= flags && flags < 2) ||
            !(1 <= cellWidth && cellWidth < 129) ||
            !(1 <= cellHeight && cellHeight < 129) ||
            !(cellWidth * cellHeight <= 4096) ||
            !(1 <= cellCount && cellCount < 513) ||
            !(cellWidth <= width && width < 8193) ||
            (flagBits & 248) != 0 ||
            !(1 <= quality && quality < 7) ||
            crc != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Flag 0 requires width equal to cellWidth, and flag 1 requires frameDelay > 0. The long
        // arithmetic stops the length check from overflowing. With 20x20 cells and one frame, the
        // length must be 1228.
        if (!((flags == 0 && width == cellWidth) || (flags == 1 && frameDelay > 0)) || size != image.length - 24 || image.length != (width * cellHeight * 3 + 4L) * cellCount + 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        ArrayList<LightFrame> frames = new ArrayList<>(cellCount);
        for (int i = 0; i < cellCount; i++) {
            int duration = buffer.getInt();
            if (!(1 <= duration && duration < 600001)) throw new IllegalArgumentException("Failed requirement.");
            byte[] pixels = new byte[width * cellHeight * 3];
            buffer.get(pixels);
            frames.add(new LightFrame(duration, pixels));
        }

        // The result holds its own copy, so later writes to image do not reach it.
        byte[] imgCopy = Arrays.copyOf(image, image.length);
        Intrinsics.checkNotNullExpressionValue(imgCopy, "copyOf(...)");
        return new EncodedImage(imgCopy, width, cellHeight, cellWidth, flagBits & 255, quality, frameDelay, frames);
    }

    /**
     * Uses 20x20 cells, width 20 and frameDelay 0, so the flags byte is written as 0.
     */
    public static EncodedImage encodeFramesDefault(int quality, boolean flipped, List<LightFrame> frames) {
        return encodeFrames(20, 20, 20, quality, flipped, false, 0, frames);
    }

    // Writes a 24-byte little-endian header followed by (duration, RGB pixels) for each frame
    public static EncodedImage encodeFrames(int cellWidth, int cellHeight, int width, int quality, boolean flipped, boolean scrollRight, int frameDelay, List<LightFrame> frames) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        // quality has the same 1..6 range that decodeFrames accepts.
        if (!(1 <= cellWidth && cellWidth < 129) ||
            !(1 <= cellHeight && cellHeight < 129) ||
            !(cellWidth * cellHeight <= 4096) ||
            !(cellWidth <= width && width < 8193) ||
            !(1 <= frames.size() && frames.size() < 513) ||
            !(1 <= quality && quality < 7) ||
            !(0 <= frameDelay && frameDelay < 60001) ||
            !(width == cellWidth || frameDelay > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (!frames.isEmpty()) {
            for (LightFrame frame : frames) {
                if (!(1 <= frame.duration && frame.duration < 600001) || frame.rgb.length != width * cellHeight * 3) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }

        // For 20x20 cells, width 20 and two frames: (1200+4)*2+24 = 2432 bytes. The total must
        // stay within the decoder's 1 MiB limit.
        long sizeLong = (width * cellHeight * 3 + 4L) * frames.size() + 24L;
        if (sizeLong > 1048576) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        ByteBuffer buffer = ByteBuffer.allocate((int) sizeLong).order(ByteOrder.LITTLE_ENDIAN);
        // The flags byte is 1 exactly when frameDelay > 0, as decodeFrames requires.
        buffer.put("LSM1".getBytes(Charsets.UTF_8)).put((byte) 1).put(frameDelay > 0 ? (byte) 1 : (byte) 0).put((byte) cellWidth).put((byte) cellHeight);
        // Bit 4 is always set, scrollRight adds 2 and flipped adds 1, so the value never leaves the
        // low three bits.
        buffer.putShort((short) frames.size()).putShort((short) width).put((byte) ((scrollRight ? 2 : 0) | (flipped ? 1 : 0) | 4)).put((byte) quality).putShort((short) frameDelay);
        // The size field excludes the 24-byte header; the crc slot is 0 because decodeFrames
        // rejects anything else.
        buffer.putInt(((int) sizeLong) - 24).putInt(0);
        
        for (LightFrame frame : frames) {
            buffer.putInt(frame.duration).put(frame.rgb);
        }

        byte[] array = buffer.array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        // Decoding re-runs every header check and returns an image backed by a copy.
        return decodeFrames(array);
    }
}
