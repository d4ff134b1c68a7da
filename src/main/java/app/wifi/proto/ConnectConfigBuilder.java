package app.wifi.proto;

public final class ConnectConfigBuilder extends p9.r_2 {
    public ConnectConfigBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
