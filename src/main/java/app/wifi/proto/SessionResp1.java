package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionResp1 (sr1, Sec1Payload field 23); status is an ErrorCode number. */
public final class SessionResp1 extends GeneratedMessageLite<SessionResp1, GenericBuilder<SessionResp1>> {
    public static final SessionResp1 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionResp1();
        GeneratedMessageLite.registerDefaultInstance(SessionResp1.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SessionResp1> PARSER;
    public int status_;
    public ByteString deviceVerifyData_;

    public SessionResp1() {
        this.deviceVerifyData_ = ByteString.EMPTY;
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
                        "status_",
                        "deviceVerifyData_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000c\u0003\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SessionResp1();
            case NEW_BUILDER:
                return new GenericBuilder<>(SessionResp1.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SessionResp1.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SessionResp1> parser = SessionResp1.PARSER;
                if (parser == null) {
                    synchronized (SessionResp1.class) {
                        parser = SessionResp1.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SessionResp1>(SessionResp1.DEFAULT_INSTANCE);
                            SessionResp1.PARSER = parser;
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
