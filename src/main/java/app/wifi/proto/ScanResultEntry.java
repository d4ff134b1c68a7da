package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** WiFiScanResult (ThirdScanReply entries): ssid = 1, channel = 2, rssi = 3, bssid = 4, auth = 5. */
public final class ScanResultEntry extends GeneratedMessageLite<ScanResultEntry, GenericBuilder<ScanResultEntry>> {
    public static final ScanResultEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanResultEntry();
        GeneratedMessageLite.registerDefaultInstance(ScanResultEntry.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ScanResultEntry> PARSER;
    public ByteString ssid_;
    public int channel_;
    public int rssi_;
    public ByteString bssid_;
    public int auth_;

    public ScanResultEntry() {
        ByteString emptyValue = ByteString.EMPTY;
        this.ssid_ = emptyValue;
        this.bssid_ = emptyValue;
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
                ScanResultEntry defaultInstance = ScanResultEntry.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002\u000b\u0003\u0004\u0004\n\u0005\u000c", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ScanResultEntry();
            case NEW_BUILDER:
                return new GenericBuilder<>(ScanResultEntry.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ScanResultEntry.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ScanResultEntry> parser = ScanResultEntry.PARSER;
                if (parser == null) {
                    synchronized (ScanResultEntry.class) {
                        parser = ScanResultEntry.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ScanResultEntry>(ScanResultEntry.DEFAULT_INSTANCE);
                            ScanResultEntry.PARSER = parser;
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
