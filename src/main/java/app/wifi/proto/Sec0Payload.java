package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Sec0Payload extends GeneratedMessageLite<Sec0Payload, Sec0PayloadBuilder> {
    public static final Sec0Payload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Sec0Payload();
        GeneratedMessageLite.registerDefaultInstance(Sec0Payload.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<Sec0Payload> PARSER;
    public Object payload_;
    public int payloadCase_ = 0;
    public int msg_;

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
                        "payload_",
                        "payloadCase_",
                        "msg_",
                        S0SessionCmd.class,
                        S0SessionResp.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0015\u0003\u0000\u0000\u0000\u0001\u000c\u0014\u003c\u0000\u0015\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Sec0Payload();
            case NEW_BUILDER:
                return new Sec0PayloadBuilder(Sec0Payload.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Sec0Payload.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Sec0Payload> parser = Sec0Payload.PARSER;
                if (parser == null) {
                    synchronized (Sec0Payload.class) {
                        parser = Sec0Payload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Sec0Payload>(Sec0Payload.DEFAULT_INSTANCE);
                            Sec0Payload.PARSER = parser;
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
