package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** CmdScanResult (Envelope field 14). */
public final class ThirdScanRequest extends GeneratedMessageLite<ThirdScanRequest, GenericBuilder<ThirdScanRequest>> {
    public static final ThirdScanRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThirdScanRequest();
        GeneratedMessageLite.registerDefaultInstance(ThirdScanRequest.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ThirdScanRequest> PARSER;
    public int startIndex_;
    public int count_;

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
                        "startIndex_",
                        "count_",
                };
                ThirdScanRequest defaultInstance = ThirdScanRequest.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ThirdScanRequest();
            case NEW_BUILDER:
                return new GenericBuilder<>(ThirdScanRequest.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ThirdScanRequest.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ThirdScanRequest> parser = ThirdScanRequest.PARSER;
                if (parser == null) {
                    synchronized (ThirdScanRequest.class) {
                        parser = ThirdScanRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ThirdScanRequest>(ThirdScanRequest.DEFAULT_INSTANCE);
                            ThirdScanRequest.PARSER = parser;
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
