/*
 * Wraps a Bitmap and its timestamp as an InputSource and turns it into a packet through
 * packetCreator.zza, first converting the bitmap to ARGB_8888 when it has another config.
 */
package app.input;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class BitmapInput implements InputSource {
    public final Bitmap bitmap;
    public final long timestamp;

    public BitmapInput(long timestamp, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final zzhv toPacket(zzhl packetCreator) {
        zzhv packet;
        
        // Bitmaps in any other config are copied into a new ARGB_8888 bitmap with the same
        // mutability as the source, and that copy is passed on, so the stored bitmap is never
        // altered.
        if (this.bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            if (Log.isLoggable("MediaPipeInputBitmap", 3)) {
                "Input bitmap is not ARGB_8888 config. Converting it to ARGB_8888 from ".concat(String.valueOf(this.bitmap.getConfig()));
            }
            
            Bitmap argbCopy = this.bitmap.copy(Bitmap.Config.ARGB_8888, this.bitmap.isMutable());
            packet = packetCreator.zza(argbCopy);
        } else {
            packet = packetCreator.zza(this.bitmap);
        }

        return packet;
    }
}
