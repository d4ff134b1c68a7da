package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** RespSetConfig (Response field 13); status is an ErrorCode number. */
public final class ConnectConfigReply extends GeneratedMessageLite<ConnectConfigReply, GenericBuilder<ConnectConfigReply>> {
    public static final ConnectConfigReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConnectConfigReply();
        GeneratedMessageLite.registerDefaultInstance(ConnectConfigReply.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ConnectConfigReply> PARSER;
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
                ConnectConfigReply defaultInstance = ConnectConfigReply.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ConnectConfigReply();
            case NEW_BUILDER:
                return new GenericBuilder<>(ConnectConfigReply.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ConnectConfigReply.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ConnectConfigReply> parser = ConnectConfigReply.PARSER;
                if (parser == null) {
                    synchronized (ConnectConfigReply.class) {
                        parser = ConnectConfigReply.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ConnectConfigReply>(ConnectConfigReply.DEFAULT_INSTANCE);
                            ConnectConfigReply.PARSER = parser;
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
