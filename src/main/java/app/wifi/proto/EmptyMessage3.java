package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class EmptyMessage3 extends GeneratedMessageLite<EmptyMessage3, GenericBuilder<EmptyMessage3>> {
    public static final EmptyMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage3();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<EmptyMessage3> PARSER;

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
                EmptyMessage3 defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage3();
            case NEW_BUILDER:
                return new GenericBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmptyMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage3>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
