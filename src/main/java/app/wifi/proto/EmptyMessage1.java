package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class EmptyMessage1 extends GeneratedMessageLite<EmptyMessage1, EmptyMessageBuilder1> {
    public static final EmptyMessage1 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage1();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage1.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<EmptyMessage1> PARSER;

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
                EmptyMessage1 defaultInstance = EmptyMessage1.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage1();
            case NEW_BUILDER:
                return new EmptyMessageBuilder1(EmptyMessage1.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return EmptyMessage1.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmptyMessage1> parser = EmptyMessage1.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage1.class) {
                        parser = EmptyMessage1.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage1>(EmptyMessage1.DEFAULT_INSTANCE);
                            EmptyMessage1.PARSER = parser;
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
