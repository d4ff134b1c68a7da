package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class StaStatus extends GeneratedMessageLite<StaStatus, GenericBuilder<StaStatus>> {
    public static final StaStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StaStatus();
        GeneratedMessageLite.registerDefaultInstance(StaStatus.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<StaStatus> PARSER;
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
                        StaStateInfo.class,
                };
                StaStatus defaultInstance = StaStatus.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0004\u0001\u0000\u0001\u000b\u0004\u0000\u0000\u0000\u0001\u000c\u0002\u000c\n\u003f\u0000\u000b\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new StaStatus();
            case NEW_BUILDER:
                return new GenericBuilder<>(StaStatus.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return StaStatus.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<StaStatus> parser = StaStatus.PARSER;
                if (parser == null) {
                    synchronized (StaStatus.class) {
                        parser = StaStatus.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StaStatus>(StaStatus.DEFAULT_INSTANCE);
                            StaStatus.PARSER = parser;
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
