package app.wifi.proto;

public final class EmptyMessageBuilder0 extends p9.r_2 {
    public EmptyMessageBuilder0(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
