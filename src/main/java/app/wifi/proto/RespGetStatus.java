package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RespGetStatus extends GeneratedMessageLite<RespGetStatus, GenericBuilder<RespGetStatus>> {
    public static final RespGetStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RespGetStatus();
        GeneratedMessageLite.registerDefaultInstance(RespGetStatus.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<RespGetStatus> PARSER;
    public Object state_;
    public int stateCase_ = 0;
    public int status_;
    public int wifiStaState_;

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
                        "state_",
                        "stateCase_",
                        "status_",
                        "wifiStaState_",
                        WifiConnectedState.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u000b\u0004\u0000\u0000\u0000\u0001\u000c\u0002\u000c\n\u003f\u0000\u000b\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new RespGetStatus();
            case NEW_BUILDER:
                return new GenericBuilder<>(RespGetStatus.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return RespGetStatus.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RespGetStatus> parser = RespGetStatus.PARSER;
                if (parser == null) {
                    synchronized (RespGetStatus.class) {
                        parser = RespGetStatus.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RespGetStatus>(RespGetStatus.DEFAULT_INSTANCE);
                            RespGetStatus.PARSER = parser;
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
