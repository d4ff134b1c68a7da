package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class SessionData extends GeneratedMessageLite<SessionData, SessionDataBuilder> {
    public static final SessionData DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionData();
        GeneratedMessageLite.registerDefaultInstance(SessionData.class, DEFAULT_INSTANCE);
    }

    public static SessionData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static volatile Parser<SessionData> PARSER;
    public int protoCase = 0;
    public GeneratedMessageLite<?, ?> proto;
    public int secScheme;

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
                        "proto",
                        "protoCase",
                        "secScheme",
                        Sec0Payload.class,
                        Sec1Payload.class,
                        Sec2Payload.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0002\u000c\u0004\u0000\u0000\u0000\u0002\u000c\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SessionData();
            case NEW_BUILDER:
                return new SessionDataBuilder(SessionData.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SessionData.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SessionData> parser = SessionData.PARSER;
                if (parser == null) {
                    synchronized (SessionData.class) {
                        parser = SessionData.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SessionData>(SessionData.DEFAULT_INSTANCE);
                            SessionData.PARSER = parser;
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
