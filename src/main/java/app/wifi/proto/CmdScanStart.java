package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CmdScanStart extends GeneratedMessageLite<CmdScanStart, CmdScanStartBuilder> {
    public static final CmdScanStart DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CmdScanStart();
        GeneratedMessageLite.registerDefaultInstance(CmdScanStart.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<CmdScanStart> PARSER;
    public boolean blocking_;
    public boolean passive_;
    public int groupChannels_;
    public int periodMs_;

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
                        "blocking_",
                        "passive_",
                        "groupChannels_",
                        "periodMs_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u000b\u0004\u000b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new CmdScanStart();
            case NEW_BUILDER:
                return new CmdScanStartBuilder(CmdScanStart.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return CmdScanStart.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CmdScanStart> parser = CmdScanStart.PARSER;
                if (parser == null) {
                    synchronized (CmdScanStart.class) {
                        parser = CmdScanStart.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CmdScanStart>(CmdScanStart.DEFAULT_INSTANCE);
                            CmdScanStart.PARSER = parser;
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
