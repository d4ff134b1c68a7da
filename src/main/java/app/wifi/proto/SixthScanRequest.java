package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Extra scan request (Envelope field 20); no known use. */
public final class SixthScanRequest extends GeneratedMessageLite<SixthScanRequest, GenericBuilder<SixthScanRequest>> {
    public static final SixthScanRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SixthScanRequest();
        GeneratedMessageLite.registerDefaultInstance(SixthScanRequest.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<SixthScanRequest> PARSER;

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
                SixthScanRequest defaultInstance = SixthScanRequest.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new SixthScanRequest();
            case NEW_BUILDER:
                return new GenericBuilder<>(SixthScanRequest.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return SixthScanRequest.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SixthScanRequest> parser = SixthScanRequest.PARSER;
                if (parser == null) {
                    synchronized (SixthScanRequest.class) {
                        parser = SixthScanRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SixthScanRequest>(SixthScanRequest.DEFAULT_INSTANCE);
                            SixthScanRequest.PARSER = parser;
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
