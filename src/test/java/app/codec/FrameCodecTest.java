/*
 * Checks FrameCodec's LSM1 files from both ends. One test encodes two frames of known bytes,
 * checks the header byte by byte and decodes them back field for field. The other takes a valid
 * one-frame file, changes one header or frame byte per case and expects decodeFrames to refuse
 * each copy; it also expects the encoder to refuse a bad quality.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.device.EncodedImage;
import app.device.LightFrame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class FrameCodecTest {
    /**
     * Deterministic bytes that depend on index and seed, so swapped, shifted or truncated frames
     * show up in the array comparisons; values above 127 wrap through the byte cast.
     */
    private static byte[] rgb(int n, int seed) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (i * 7 + seed);
        return b;
    }

    @Test
    public void writesAndReadsScrollingLsm1() {
        // 20x20 cells, a 24-column scrolling strip, two frames, scroll step 125 ms, "last" and flip bits.
        byte[] first = rgb(24 * 20 * 3, 1);
        byte[] second = rgb(24 * 20 * 3, 2);
        EncodedImage image = FrameCodec.encodeFrames(20, 20, 24, 3, true, true, 125,
                Arrays.asList(new LightFrame(100, first), new LightFrame(600000, second)));

        byte[] file = image.data;
        // Each frame adds 4 bytes to its RGB, and the header is 24 bytes: (1440 + 4) * 2 + 24 =
        // 2912.
        assertEquals((24 * 20 * 3 + 4) * 2 + 24, file.length);
        assertEquals("LSM1", new String(file, 0, 4));
        // version 1, scroll flag 1, cells 20x20, 2 frames, width 24, bits 4|2|1, quality 3, step 125
        assertArrayEquals(new byte[] {1, 1, 20, 20, 2, 0, 24, 0, 7, 3, 125, 0}, Arrays.copyOfRange(file, 4, 16));
        // Bytes 16 to 18 hold a little-endian 24-bit length of everything after the header, here
        // 2912 - 24 = 2888.
        assertEquals(file.length - 24, (file[16] & 255) | (file[17] & 255) << 8 | (file[18] & 255) << 16);
        assertArrayEquals(new byte[4], Arrays.copyOfRange(file, 20, 24));

        EncodedImage back = FrameCodec.decodeFrames(file);
        // The stride keeps the strip width of 24 while width and height keep the cell grid, which
        // the scroll flag allows.
        assertEquals(24, back.stride);
        assertEquals(20, back.width);
        assertEquals(20, back.height);
        assertEquals(7, back.flags);
        assertEquals(3, back.quality);
        assertEquals(125, back.fps);
        ArrayList frames = back.frames;
        assertEquals(2, frames.size());
        assertEquals(100, ((LightFrame) frames.get(0)).duration);
        assertArrayEquals(first, ((LightFrame) frames.get(0)).rgb);
        // 600000 needs more than two bytes, so a round trip shows that durations are not cut to 16
        // bits.
        assertEquals(600000, ((LightFrame) frames.get(1)).duration);
        assertArrayEquals(second, ((LightFrame) frames.get(1)).rgb);
    }

    @Test
    public void rejectsHeadersThatBreakTheRules() {
        // Quality 1, no scroll and one 20x20 frame (1200 = 20 * 20 * 3) give 1200 + 4 + 24 = 1228
        // bytes.
        byte[] good = FrameCodec.encodeFramesDefault(1, false, Arrays.asList(new LightFrame(1000, new byte[1200]))).data;
        assertEquals(1228, good.length);
        // A width other than the cell width without the scroll flag.
        byte[] wide = good.clone();
        wide[10] = 21;
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.decodeFrames(wide));
        // Bits above the low three in the bits byte.
        byte[] bits = good.clone();
        bits[12] |= 8;
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.decodeFrames(bits));
        // A non-zero crc slot.
        byte[] crc = good.clone();
        crc[23] = 1;
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.decodeFrames(crc));
        // A frame duration of 0.
        byte[] duration = good.clone();
        // Bytes 24 and 25 start the first frame; clearing them must bring its duration of 1000 to
        // 0, which the decoder refuses.
        duration[24] = 0;
        duration[25] = 0;
        assertThrows(IllegalArgumentException.class, () -> FrameCodec.decodeFrames(duration));
        // The encoder refuses a quality outside 1..6.
        assertThrows(IllegalArgumentException.class,
                () -> FrameCodec.encodeFramesDefault(7, false, Arrays.asList(new LightFrame(1000, new byte[1200]))));
    }
}
