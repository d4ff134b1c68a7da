/*
 * Packages a URI and its MIME type into a t1_2 message nested inside a y1_2, builds it once in the
 * constructor and passes it unchanged to packetCreator.zze on each toPacket call.
 */
package app.input;

import com.google.android.gms.internal.mlkit_vision_mediapipe.t1_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.t3_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.y1_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.z2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class UriFileInput implements InputSource {

    static {
        z2_2.a();
    }

    public final y1_2 packet;

    public UriFileInput(String uri, String mimeType) {
        t3_2 streamStateBuilder = y1_2.n();
        t3_2 uriBuilder = t1_2.n();

        // Every setter call on a builder follows that builder's e() call and writes into its T
        // field; b() then completes the message.
        uriBuilder.e();
        t1_2.o((t1_2) uriBuilder.T, uri);

        uriBuilder.e();
        t1_2.p((t1_2) uriBuilder.T, mimeType);

        streamStateBuilder.e();
        y1_2.q((y1_2) streamStateBuilder.T, (t1_2) uriBuilder.b());

        this.packet = (y1_2) streamStateBuilder.b();
    }

    @Override
    public final long getTimestamp() {
        // The timestamp is fixed at 0.
        return 0L;
    }

    @Override
    public final zzhv toPacket(zzhl packetCreator) {
        return packetCreator.zze(this.packet);
    }
}
