package app.wifi.proto;

public final class ProtoRequestBuilder extends p9.r_2 {
    public ProtoRequestBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setSecScheme(SecurityScheme value) {
        c();
        ProtoRequest protoRequest = (ProtoRequest) this.T;
        if (value == SecurityScheme.UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        protoRequest.secScheme = value.value;
    }
}
