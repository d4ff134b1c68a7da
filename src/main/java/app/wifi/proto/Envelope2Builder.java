package app.wifi.proto;

public final class Envelope2Builder extends p9.r_2 {
    public Envelope2Builder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
