package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** WifiConnectedState (RespGetStatus field 11, oneof state). */
public final class WifiConnectedState extends GeneratedMessageLite<WifiConnectedState, GenericBuilder<WifiConnectedState>> {
    public static final WifiConnectedState DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WifiConnectedState();
        GeneratedMessageLite.registerDefaultInstance(WifiConnectedState.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<WifiConnectedState> PARSER;
    public String ip4Addr_;
    public int authMode_;
    public ByteString ssid_;
    public ByteString bssid_;
    public int channel_;

    public WifiConnectedState() {
        this.ip4Addr_ = "";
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
                        "ip4Addr_",
                        "authMode_",
                        "ssid_",
                        "bssid_",
                        "channel_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\n\u0004\n\u0005\u0004", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new WifiConnectedState();
            case NEW_BUILDER:
                return new GenericBuilder<>(WifiConnectedState.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return WifiConnectedState.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WifiConnectedState> parser = WifiConnectedState.PARSER;
                if (parser == null) {
                    synchronized (WifiConnectedState.class) {
                        parser = WifiConnectedState.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WifiConnectedState>(WifiConnectedState.DEFAULT_INSTANCE);
                            WifiConnectedState.PARSER = parser;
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
