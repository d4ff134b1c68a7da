package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** CmdScanResult (WiFiScanPayload field 14). */
public final class CmdScanResult extends GeneratedMessageLite<CmdScanResult, GenericBuilder<CmdScanResult>> {
    public static final CmdScanResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CmdScanResult();
        GeneratedMessageLite.registerDefaultInstance(CmdScanResult.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<CmdScanResult> PARSER;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new CmdScanResult();
            case NEW_BUILDER:
                return new GenericBuilder<>(CmdScanResult.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return CmdScanResult.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CmdScanResult> parser = CmdScanResult.PARSER;
                if (parser == null) {
                    synchronized (CmdScanResult.class) {
                        parser = CmdScanResult.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CmdScanResult>(CmdScanResult.DEFAULT_INSTANCE);
                            CmdScanResult.PARSER = parser;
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
