package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CmdSetConfig extends GeneratedMessageLite<CmdSetConfig, CmdSetConfigBuilder> {
    public static final CmdSetConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CmdSetConfig();
        GeneratedMessageLite.registerDefaultInstance(CmdSetConfig.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<CmdSetConfig> PARSER;
    public ByteString ssid_;
    public ByteString passphrase_;
    public ByteString bssid_;
    public int channel_;

    public CmdSetConfig() {
        this.ssid_ = ByteString.EMPTY;
        this.passphrase_ = ByteString.EMPTY;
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
                        "passphrase_",
                        "bssid_",
                        "channel_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n\u0004\u0004", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new CmdSetConfig();
            case NEW_BUILDER:
                return new CmdSetConfigBuilder(CmdSetConfig.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return CmdSetConfig.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CmdSetConfig> parser = CmdSetConfig.PARSER;
                if (parser == null) {
                    synchronized (CmdSetConfig.class) {
                        parser = CmdSetConfig.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CmdSetConfig>(CmdSetConfig.DEFAULT_INSTANCE);
                            CmdSetConfig.PARSER = parser;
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
