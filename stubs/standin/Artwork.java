// Stands in for the cloud's artwork library files: tiny GIF and PNG images made in code.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Artwork {
    private Artwork() {
    }

    /** A 20×20 animated GIF: four frames of diagonal stripes in four colours moving one step each. */
    public static byte[] stripesGif() {
        int w = 20, h = 20;
        int[] palette = {0xFF0000, 0xFFC000, 0x00C040, 0x2040FF};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes(StandardCharsets.US_ASCII));
        le16(out, w);
        le16(out, h);
        out.write(0x91); // global colour table, 2 bits of colour resolution, 4 entries
        out.write(0);
        out.write(0);
        for (int c : palette) {
            out.write(c >> 16);
            out.write(c >> 8);
            out.write(c);
        }
        // NETSCAPE2.0: loop forever
        out.writeBytes(new byte[]{0x21, (byte) 0xFF, 0x0B});
        out.writeBytes("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(new byte[]{3, 1, 0, 0, 0});
        for (int f = 0; f < 4; f++) {
            out.writeBytes(new byte[]{0x21, (byte) 0xF9, 4, 0});
            le16(out, 25); // 250 ms
            out.writeBytes(new byte[]{0, 0});
            out.write(0x2C);
            le16(out, 0);
            le16(out, 0);
            le16(out, w);
            le16(out, h);
            out.write(0);
            byte[] pixels = new byte[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) pixels[y * w + x] = (byte) (((x + y) / 5 + f) % 4);
            }
            out.write(2); // LZW minimum code size
            byte[] data = lzw(pixels);
            for (int k = 0; k < data.length; k += 255) {
                int n = Math.min(255, data.length - k);
                out.write(n);
                out.write(data, k, n);
            }
            out.write(0);
        }
        out.write(0x3B);
        return out.toByteArray();
    }

    /**
     * GIF LZW for a 4-colour table without any compression: 3-bit codes, a clear code after every
     * two pixels, so the decoder's table never grows past 3-bit codes.
     */
    private static byte[] lzw(byte[] pixels) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int acc = 0, nbits = 0;
        int[] codes = new int[pixels.length + pixels.length / 2 + 3];
        int n = 0;
        for (int k = 0; k < pixels.length; k++) {
            if (k % 2 == 0) codes[n++] = 4;
            codes[n++] = pixels[k];
        }
        codes[n++] = 5;
        for (int k = 0; k < n; k++) {
            acc |= codes[k] << nbits;
            nbits += 3;
            while (nbits >= 8) {
                out.write(acc & 255);
                acc >>= 8;
                nbits -= 8;
            }
        }
        if (nbits > 0) out.write(acc & 255);
        return out.toByteArray();
    }

    /** A 20×20 PNG: a vertical sunset gradient from deep blue to orange. */
    public static byte[] sunsetPng() {
        int w = 20, h = 20;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(30 + y * 11);
                raw.write(20 + y * 5 + x);
                raw.write(120 - y * 5);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        be32(ihdr, w);
        be32(ihdr, h);
        ihdr.writeBytes(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        be32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        be32(out, (int) crc.getValue());
    }

    private static void be32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
    }
}
