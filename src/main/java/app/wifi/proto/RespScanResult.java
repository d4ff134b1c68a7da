package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** RespScanResult (WiFiScanPayload field 15): repeated WiFiScanResult entries = 1. */
public final class RespScanResult extends GeneratedMessageLite<RespScanResult, GenericBuilder<RespScanResult>> {
    public static final RespScanResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RespScanResult();
        GeneratedMessageLite.registerDefaultInstance(RespScanResult.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<RespScanResult> PARSER;
    public Internal.ProtobufList<WiFiScanResult> entries_;

    public RespScanResult() {
        this.entries_ = GeneratedMessageLite.emptyProtobufList();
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
                        "entries_",
                        WiFiScanResult.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new RespScanResult();
            case NEW_BUILDER:
                return new GenericBuilder<>(RespScanResult.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return RespScanResult.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RespScanResult> parser = RespScanResult.PARSER;
                if (parser == null) {
                    synchronized (RespScanResult.class) {
                        parser = RespScanResult.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RespScanResult>(RespScanResult.DEFAULT_INSTANCE);
                            RespScanResult.PARSER = parser;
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
