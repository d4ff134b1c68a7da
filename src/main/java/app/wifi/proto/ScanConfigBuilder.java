package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ScanConfigBuilder extends GeneratedMessageLite.Builder<ScanConfig, ScanConfigBuilder> {
    public ScanConfigBuilder(ScanConfig defaultInstance) {
        super(defaultInstance);
    }
}
