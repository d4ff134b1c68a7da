package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Envelope2Builder extends GeneratedMessageLite.Builder<Envelope2, Envelope2Builder> {
    public Envelope2Builder(Envelope2 defaultInstance) {
        super(defaultInstance);
    }

}
