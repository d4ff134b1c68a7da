package app.wifi.proto;

public final class EnvelopeBuilder extends p9.r_2 {
    public EnvelopeBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
