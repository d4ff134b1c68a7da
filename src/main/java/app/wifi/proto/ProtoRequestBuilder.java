package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRequestBuilder extends GeneratedMessageLite.Builder<ProtoRequest, ProtoRequestBuilder> {
    public ProtoRequestBuilder(ProtoRequest defaultInstance) {
        super(defaultInstance);
    }

    public final void setSecScheme(SecurityScheme value) {
        copyOnWrite();
        ProtoRequest protoRequest = (ProtoRequest) this.instance;
        if (value == SecurityScheme.UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        protoRequest.secScheme = value.value;
    }
}
