package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class EmptyMessage4 extends GeneratedMessageLite<EmptyMessage4, EmptyMessage4Builder> {
    public static final EmptyMessage4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage4();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage4.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<EmptyMessage4> PARSER;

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
                EmptyMessage4 defaultInstance = EmptyMessage4.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage4();
            case NEW_BUILDER:
                return new EmptyMessage4Builder(EmptyMessage4.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return EmptyMessage4.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmptyMessage4> parser = EmptyMessage4.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
                        parser = EmptyMessage4.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage4>(EmptyMessage4.DEFAULT_INSTANCE);
                            EmptyMessage4.PARSER = parser;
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
