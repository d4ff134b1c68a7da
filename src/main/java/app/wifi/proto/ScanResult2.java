package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ScanResult2 extends GeneratedMessageLite<ScanResult2, GenericBuilder<ScanResult2>> {
    public static final ScanResult2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanResult2();
        GeneratedMessageLite.registerDefaultInstance(ScanResult2.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ScanResult2> PARSER;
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
                ScanResult2 defaultInstance = ScanResult2.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ScanResult2();
            case NEW_BUILDER:
                return new GenericBuilder<>(ScanResult2.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ScanResult2.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ScanResult2> parser = ScanResult2.PARSER;
                if (parser == null) {
                    synchronized (ScanResult2.class) {
                        parser = ScanResult2.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ScanResult2>(ScanResult2.DEFAULT_INSTANCE);
                            ScanResult2.PARSER = parser;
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
