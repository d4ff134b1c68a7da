package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionResp0 (sr0, Sec1Payload field 21); status is an ErrorCode number. */
public final class SessionResp0 extends GeneratedMessageLite<SessionResp0, GenericBuilder<SessionResp0>> {
    public static final SessionResp0 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionResp0();
        GeneratedMessageLite.registerDefaultInstance(SessionResp0.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SessionResp0> PARSER;
    public int status_;
    public ByteString devicePubkey_;
    public ByteString deviceRandom_;

    public SessionResp0() {
        this.devicePubkey_ = ByteString.EMPTY;
        this.deviceRandom_ = ByteString.EMPTY;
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
                        "devicePubkey_",
                        "deviceRandom_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0002\n\u0003\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SessionResp0();
            case NEW_BUILDER:
                return new GenericBuilder<>(SessionResp0.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SessionResp0.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SessionResp0> parser = SessionResp0.PARSER;
                if (parser == null) {
                    synchronized (SessionResp0.class) {
                        parser = SessionResp0.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SessionResp0>(SessionResp0.DEFAULT_INSTANCE);
                            SessionResp0.PARSER = parser;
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
