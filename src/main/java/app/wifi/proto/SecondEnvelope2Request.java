package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionCmd1 (sc1, Envelope2 field 22). */
public final class SecondEnvelope2Request extends GeneratedMessageLite<SecondEnvelope2Request, GenericBuilder<SecondEnvelope2Request>> {
    public static final SecondEnvelope2Request DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SecondEnvelope2Request();
        GeneratedMessageLite.registerDefaultInstance(SecondEnvelope2Request.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SecondEnvelope2Request> PARSER;
    public ByteString clientVerifyData_;

    public SecondEnvelope2Request() {
        ByteString emptyValue = ByteString.EMPTY;
        this.clientVerifyData_ = emptyValue;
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
                SecondEnvelope2Request defaultInstance = SecondEnvelope2Request.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SecondEnvelope2Request();
            case NEW_BUILDER:
                return new GenericBuilder<>(SecondEnvelope2Request.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SecondEnvelope2Request.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SecondEnvelope2Request> parser = SecondEnvelope2Request.PARSER;
                if (parser == null) {
                    synchronized (SecondEnvelope2Request.class) {
                        parser = SecondEnvelope2Request.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SecondEnvelope2Request>(SecondEnvelope2Request.DEFAULT_INSTANCE);
                            SecondEnvelope2Request.PARSER = parser;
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
