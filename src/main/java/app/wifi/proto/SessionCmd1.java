package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionCmd1 (sc1, Sec1Payload field 22). */
public final class SessionCmd1 extends GeneratedMessageLite<SessionCmd1, GenericBuilder<SessionCmd1>> {
    public static final SessionCmd1 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionCmd1();
        GeneratedMessageLite.registerDefaultInstance(SessionCmd1.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SessionCmd1> PARSER;
    public ByteString clientVerifyData_;

    public SessionCmd1() {
        this.clientVerifyData_ = ByteString.EMPTY;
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
                        "clientVerifyData_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SessionCmd1();
            case NEW_BUILDER:
                return new GenericBuilder<>(SessionCmd1.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SessionCmd1.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SessionCmd1> parser = SessionCmd1.PARSER;
                if (parser == null) {
                    synchronized (SessionCmd1.class) {
                        parser = SessionCmd1.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SessionCmd1>(SessionCmd1.DEFAULT_INSTANCE);
                            SessionCmd1.PARSER = parser;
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
