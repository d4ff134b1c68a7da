package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class EmptyMessage0 extends GeneratedMessageLite<EmptyMessage0, EmptyMessageBuilder0> {
    public static final EmptyMessage0 DEFAULT_INSTANCE = new EmptyMessage0();

    public static volatile Parser<EmptyMessage0> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage0.class, DEFAULT_INSTANCE);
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
                Object[] objects = null;
                EmptyMessage0 defaultInstance = EmptyMessage0.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage0();
            case NEW_BUILDER:
                return new EmptyMessageBuilder0(EmptyMessage0.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return EmptyMessage0.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmptyMessage0> parser = EmptyMessage0.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage0.class) {
                        parser = EmptyMessage0.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage0>(EmptyMessage0.DEFAULT_INSTANCE);
                            EmptyMessage0.PARSER = parser;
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
