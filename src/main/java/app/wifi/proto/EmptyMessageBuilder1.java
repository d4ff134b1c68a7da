package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder1 extends GeneratedMessageLite.Builder<EmptyMessage1, EmptyMessageBuilder1> {
    public EmptyMessageBuilder1(EmptyMessage1 defaultInstance) {
        super(defaultInstance);
    }
}
