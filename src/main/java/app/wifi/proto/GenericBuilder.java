package app.wifi.proto;

public final class GenericBuilder extends p9.r_2 {
    public GenericBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
