package app.wifi.proto;

public final class ControlEnvelopeBuilder extends p9.r_2 {
    public ControlEnvelopeBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
