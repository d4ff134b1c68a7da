package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Extra scan request (Envelope field 16); no known use. */
public final class FourthScanRequest extends GeneratedMessageLite<FourthScanRequest, GenericBuilder<FourthScanRequest>> {
    public static final FourthScanRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FourthScanRequest();
        GeneratedMessageLite.registerDefaultInstance(FourthScanRequest.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<FourthScanRequest> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = null;
                FourthScanRequest defaultInstance = FourthScanRequest.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new FourthScanRequest();
            case NEW_BUILDER:
                return new GenericBuilder<>(FourthScanRequest.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return FourthScanRequest.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FourthScanRequest> parser = FourthScanRequest.PARSER;
                if (parser == null) {
                    synchronized (FourthScanRequest.class) {
                        parser = FourthScanRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<FourthScanRequest>(FourthScanRequest.DEFAULT_INSTANCE);
                            FourthScanRequest.PARSER = parser;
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
