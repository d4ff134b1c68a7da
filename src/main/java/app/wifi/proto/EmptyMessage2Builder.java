package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage2Builder extends GeneratedMessageLite.Builder<EmptyMessage2, EmptyMessage2Builder> {
    public EmptyMessage2Builder(EmptyMessage2 defaultInstance) {
        super(defaultInstance);
    }

}
