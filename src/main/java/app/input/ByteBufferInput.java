/*
 * Holds a ByteBuffer with its width, height and timestamp as an InputSource, and hands the three
 * image values to packetCreator.zzf when a packet is requested.
 */
package app.input;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

import java.nio.ByteBuffer;

public final class ByteBufferInput implements InputSource
{
    public final long timestamp;
    public final int width;
    public final int height;
    public final ByteBuffer buffer;

    /**
     * The stride argument is stored as width, and toPacket passes it on exactly as given.
     */
    public ByteBufferInput(long timestamp, ByteBuffer buffer, int stride, int height) {
        this.buffer = buffer;
        this.width = stride;
        this.height = height;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final zzhv toPacket(zzhl packetCreator) {
        return packetCreator.zzf(this.buffer, this.width, this.height);
    }
}
