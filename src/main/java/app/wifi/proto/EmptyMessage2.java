package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class EmptyMessage2 extends GeneratedMessageLite<EmptyMessage2, EmptyMessage2Builder> {
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage2();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<EmptyMessage2> PARSER;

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
                EmptyMessage2 defaultInstance = EmptyMessage2.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage2();
            case NEW_BUILDER:
                return new EmptyMessage2Builder(EmptyMessage2.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return EmptyMessage2.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmptyMessage2> parser = EmptyMessage2.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        parser = EmptyMessage2.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage2>(EmptyMessage2.DEFAULT_INSTANCE);
                            EmptyMessage2.PARSER = parser;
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
