package app.wifi.proto;

public final class EmptyMessageBuilder1 extends p9.r_2 {
    public EmptyMessageBuilder1(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
