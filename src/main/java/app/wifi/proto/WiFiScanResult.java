package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** WiFiScanResult (RespScanResult entries): ssid = 1, channel = 2, rssi = 3, bssid = 4, auth = 5. */
public final class WiFiScanResult extends GeneratedMessageLite<WiFiScanResult, GenericBuilder<WiFiScanResult>> {
    public static final WiFiScanResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WiFiScanResult();
        GeneratedMessageLite.registerDefaultInstance(WiFiScanResult.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<WiFiScanResult> PARSER;
    public ByteString ssid_;
    public int channel_;
    public int rssi_;
    public ByteString bssid_;
    public int auth_;

    public WiFiScanResult() {
        this.ssid_ = ByteString.EMPTY;
        this.bssid_ = ByteString.EMPTY;
    }

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "ssid_",
                        "channel_",
                        "rssi_",
                        "bssid_",
                        "auth_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\u000b\u0003\u0004\u0004\n\u0005\u000c", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new WiFiScanResult();
            case NEW_BUILDER:
                return new GenericBuilder<>(WiFiScanResult.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return WiFiScanResult.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WiFiScanResult> parser = WiFiScanResult.PARSER;
                if (parser == null) {
                    synchronized (WiFiScanResult.class) {
                        parser = WiFiScanResult.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WiFiScanResult>(WiFiScanResult.DEFAULT_INSTANCE);
                            WiFiScanResult.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
