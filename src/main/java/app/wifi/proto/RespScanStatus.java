package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RespScanStatus extends GeneratedMessageLite<RespScanStatus, GenericBuilder<RespScanStatus>> {
    public static final RespScanStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RespScanStatus();
        GeneratedMessageLite.registerDefaultInstance(RespScanStatus.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<RespScanStatus> PARSER;
    public boolean scanFinished_;
    public int resultCount_;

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
                        "scanFinished_",
                        "resultCount_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new RespScanStatus();
            case NEW_BUILDER:
                return new GenericBuilder<>(RespScanStatus.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return RespScanStatus.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RespScanStatus> parser = RespScanStatus.PARSER;
                if (parser == null) {
                    synchronized (RespScanStatus.class) {
                        parser = RespScanStatus.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RespScanStatus>(RespScanStatus.DEFAULT_INSTANCE);
                            RespScanStatus.PARSER = parser;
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
