/*
 * Builds one y1_2 message in the constructor from an r1_2 carrying a file path and its content,
 * then hands that same message to packetCreator.zze on every toPacket call.
 */
package app.input;

import com.google.android.gms.internal.mlkit_vision_mediapipe.r1_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.t3_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.y1_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.z2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class TextFileInput implements InputSource
{
    static
    {
        // Runs once, when the class is first initialized, before any instance is built.
        z2_2.a();
    }

    public final y1_2 packet;

    public TextFileInput(String filePath, String fileContent)
    {
        // Each r1_2 setter is preceded by textBuilder.e() and writes into textBuilder.T, the
        // message under construction, until b() completes it.
        t3_2 textBuilder = r1_2.n();
        textBuilder.e();
        r1_2.r((r1_2)textBuilder.T);
        textBuilder.e();
        r1_2.s((r1_2)textBuilder.T, 3);
        textBuilder.e();
        r1_2.o((r1_2)textBuilder.T);
        textBuilder.e();
        r1_2.p((r1_2)textBuilder.T, filePath);
        textBuilder.e();
        r1_2.q((r1_2)textBuilder.T, fileContent);
        t3_2 streamStateBuilder = y1_2.n();
        streamStateBuilder.e();
        y1_2.p((y1_2)streamStateBuilder.T, (r1_2) textBuilder.b());
        this.packet = (y1_2)streamStateBuilder.b();
    }

    @Override
    public final long getTimestamp()
    {
        // Timestamp is fixed at 0 whatever the file holds.
        return 0L;
    }

    @Override
    public final zzhv toPacket(zzhl packetCreator)
    {
        return packetCreator.zze(this.packet);
    }
}
