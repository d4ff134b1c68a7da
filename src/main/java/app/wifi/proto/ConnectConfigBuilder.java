package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConnectConfigBuilder extends GeneratedMessageLite.Builder<ConnectConfig, ConnectConfigBuilder> {
    public ConnectConfigBuilder(ConnectConfig defaultInstance) {
        super(defaultInstance);
    }

}
