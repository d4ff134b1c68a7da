package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionResp1 (sr1, Envelope2 field 23); status is an ErrorCode number. */
public final class SecondEnvelope2Reply extends GeneratedMessageLite<SecondEnvelope2Reply, GenericBuilder<SecondEnvelope2Reply>> {
    public static final SecondEnvelope2Reply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SecondEnvelope2Reply();
        GeneratedMessageLite.registerDefaultInstance(SecondEnvelope2Reply.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SecondEnvelope2Reply> PARSER;
    public int status_;
    public ByteString deviceVerifyData_;

    public SecondEnvelope2Reply() {
        ByteString emptyValue = ByteString.EMPTY;
        this.deviceVerifyData_ = emptyValue;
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
                SecondEnvelope2Reply defaultInstance = SecondEnvelope2Reply.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000c\u0003\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SecondEnvelope2Reply();
            case NEW_BUILDER:
                return new GenericBuilder<>(SecondEnvelope2Reply.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SecondEnvelope2Reply.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SecondEnvelope2Reply> parser = SecondEnvelope2Reply.PARSER;
                if (parser == null) {
                    synchronized (SecondEnvelope2Reply.class) {
                        parser = SecondEnvelope2Reply.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SecondEnvelope2Reply>(SecondEnvelope2Reply.DEFAULT_INSTANCE);
                            SecondEnvelope2Reply.PARSER = parser;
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
