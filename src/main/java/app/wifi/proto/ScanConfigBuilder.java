package app.wifi.proto;

public final class ScanConfigBuilder extends p9.r_2 {
    public ScanConfigBuilder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
