package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> {
    public EnvelopeBuilder(Envelope defaultInstance) {
        super(defaultInstance);
    }

}
