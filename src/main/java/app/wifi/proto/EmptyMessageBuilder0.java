package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder0 extends GeneratedMessageLite.Builder<EmptyMessage0, EmptyMessageBuilder0> {
    public EmptyMessageBuilder0(EmptyMessage0 defaultInstance) {
        super(defaultInstance);
    }
}
