package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RespApplyConfig extends GeneratedMessageLite<RespApplyConfig, GenericBuilder<RespApplyConfig>> {
    public static final RespApplyConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RespApplyConfig();
        GeneratedMessageLite.registerDefaultInstance(RespApplyConfig.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<RespApplyConfig> PARSER;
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
                return new RespApplyConfig();
            case NEW_BUILDER:
                return new GenericBuilder<>(RespApplyConfig.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return RespApplyConfig.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RespApplyConfig> parser = RespApplyConfig.PARSER;
                if (parser == null) {
                    synchronized (RespApplyConfig.class) {
                        parser = RespApplyConfig.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RespApplyConfig>(RespApplyConfig.DEFAULT_INSTANCE);
                            RespApplyConfig.PARSER = parser;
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
