/*
 * Shared contract for inputs that convert themselves into packets and report a timestamp.
 */
package app.input;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public interface InputSource
{
    public zzhv toPacket(zzhl packetCreator);

    long getTimestamp();
}
