package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** RespSetConfig (WiFiConfigPayload field 13); status is an ErrorCode number. */
public final class RespSetConfig extends GeneratedMessageLite<RespSetConfig, GenericBuilder<RespSetConfig>> {
    public static final RespSetConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RespSetConfig();
        GeneratedMessageLite.registerDefaultInstance(RespSetConfig.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<RespSetConfig> PARSER;
    public int status_;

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
                        "status_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new RespSetConfig();
            case NEW_BUILDER:
                return new GenericBuilder<>(RespSetConfig.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return RespSetConfig.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RespSetConfig> parser = RespSetConfig.PARSER;
                if (parser == null) {
                    synchronized (RespSetConfig.class) {
                        parser = RespSetConfig.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RespSetConfig>(RespSetConfig.DEFAULT_INSTANCE);
                            RespSetConfig.PARSER = parser;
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
