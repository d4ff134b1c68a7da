package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage4Builder extends GeneratedMessageLite.Builder<EmptyMessage4, EmptyMessage4Builder> {
    public EmptyMessage4Builder(EmptyMessage4 defaultInstance) {
        super(defaultInstance);
    }

}
