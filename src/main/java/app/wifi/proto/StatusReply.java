package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class StatusReply extends GeneratedMessageLite<StatusReply, GenericBuilder<StatusReply>> {
    public static final StatusReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StatusReply();
        GeneratedMessageLite.registerDefaultInstance(StatusReply.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<StatusReply> PARSER;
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
                StatusReply defaultInstance = StatusReply.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new StatusReply();
            case NEW_BUILDER:
                return new GenericBuilder<>(StatusReply.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return StatusReply.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<StatusReply> parser = StatusReply.PARSER;
                if (parser == null) {
                    synchronized (StatusReply.class) {
                        parser = StatusReply.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StatusReply>(StatusReply.DEFAULT_INSTANCE);
                            StatusReply.PARSER = parser;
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
