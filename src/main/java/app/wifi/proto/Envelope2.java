package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Envelope2 extends GeneratedMessageLite<Envelope2, Envelope2Builder> {
    public static final Envelope2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope2();
        GeneratedMessageLite.registerDefaultInstance(Envelope2.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<Envelope2> PARSER;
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
                        Envelope2Request.class,
                        Envelope2Reply.class,
                        SecondEnvelope2Request.class,
                        SecondEnvelope2Reply.class,
                };
                Envelope2 defaultInstance = Envelope2.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0005\u0001\u0000\u0001\u0017\u0005\u0000\u0000\u0000\u0001\u000c\u0014\u003c\u0000\u0015\u003c\u0000\u0016\u003c\u0000\u0017\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2();
            case NEW_BUILDER:
                return new Envelope2Builder(Envelope2.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Envelope2.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Envelope2> parser = Envelope2.PARSER;
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        parser = Envelope2.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Envelope2>(Envelope2.DEFAULT_INSTANCE);
                            Envelope2.PARSER = parser;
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
