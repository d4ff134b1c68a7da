package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Sec1Payload extends GeneratedMessageLite<Sec1Payload, Sec1PayloadBuilder> {
    public static final Sec1Payload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Sec1Payload();
        GeneratedMessageLite.registerDefaultInstance(Sec1Payload.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<Sec1Payload> PARSER;
    public GeneratedMessageLite<?, ?> payload;
    public int payloadCase = 0;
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
                        "payload",
                        "payloadCase",
                        "msg_",
                        SessionCmd0.class,
                        SessionResp0.class,
                        SessionCmd1.class,
                        SessionResp1.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0017\u0005\u0000\u0000\u0000\u0001\u000c\u0014\u003c\u0000\u0015\u003c\u0000\u0016\u003c\u0000\u0017\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Sec1Payload();
            case NEW_BUILDER:
                return new Sec1PayloadBuilder(Sec1Payload.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Sec1Payload.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Sec1Payload> parser = Sec1Payload.PARSER;
                if (parser == null) {
                    synchronized (Sec1Payload.class) {
                        parser = Sec1Payload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Sec1Payload>(Sec1Payload.DEFAULT_INSTANCE);
                            Sec1Payload.PARSER = parser;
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
