package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Extra scan request (Envelope field 18); no known use. */
public final class FifthScanRequest extends GeneratedMessageLite<FifthScanRequest, GenericBuilder<FifthScanRequest>> {
    public static final FifthScanRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FifthScanRequest();
        GeneratedMessageLite.registerDefaultInstance(FifthScanRequest.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<FifthScanRequest> PARSER;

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
                FifthScanRequest defaultInstance = FifthScanRequest.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new FifthScanRequest();
            case NEW_BUILDER:
                return new GenericBuilder<>(FifthScanRequest.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return FifthScanRequest.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FifthScanRequest> parser = FifthScanRequest.PARSER;
                if (parser == null) {
                    synchronized (FifthScanRequest.class) {
                        parser = FifthScanRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<FifthScanRequest>(FifthScanRequest.DEFAULT_INSTANCE);
                            FifthScanRequest.PARSER = parser;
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
