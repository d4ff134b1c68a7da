package app.util;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseBodies {

    /**
     * Reads the whole body, or throws IOException once it runs past max bytes.
     */
    public static byte[] readLimited(ResponseBody body, int max) throws IOException {
        byte[] bytes = body.byteStream().readNBytes(max + 1);
        if (bytes.length > max) {
            throw new IOException("Response too large");
        }
        return bytes;
    }
}
