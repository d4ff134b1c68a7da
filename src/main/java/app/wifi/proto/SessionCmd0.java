package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionCmd0 (sc0, Sec1Payload field 20). */
public final class SessionCmd0 extends GeneratedMessageLite<SessionCmd0, GenericBuilder<SessionCmd0>> {
    public static final SessionCmd0 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionCmd0();
        GeneratedMessageLite.registerDefaultInstance(SessionCmd0.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SessionCmd0> PARSER;
    public ByteString clientPubkey_;

    public SessionCmd0() {
        this.clientPubkey_ = ByteString.EMPTY;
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
                        "clientPubkey_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SessionCmd0();
            case NEW_BUILDER:
                return new GenericBuilder<>(SessionCmd0.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SessionCmd0.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SessionCmd0> parser = SessionCmd0.PARSER;
                if (parser == null) {
                    synchronized (SessionCmd0.class) {
                        parser = SessionCmd0.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SessionCmd0>(SessionCmd0.DEFAULT_INSTANCE);
                            SessionCmd0.PARSER = parser;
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
