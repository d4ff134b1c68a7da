package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ControlEnvelopeBuilder extends GeneratedMessageLite.Builder<ControlEnvelope, ControlEnvelopeBuilder> {
    public ControlEnvelopeBuilder(ControlEnvelope defaultInstance) {
        super(defaultInstance);
    }

}
