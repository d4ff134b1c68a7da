package app.wifi.proto;

public final class ResponseBuilder extends p9.r_2 {
    public ResponseBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
