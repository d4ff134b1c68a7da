package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec2 payload (ProtoRequest field 12); the app uses Security 1, so nothing reads it. */
public final class ThirdProtoPayload extends GeneratedMessageLite<ThirdProtoPayload, GenericBuilder<ThirdProtoPayload>> {
    public static final ThirdProtoPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThirdProtoPayload();
        GeneratedMessageLite.registerDefaultInstance(ThirdProtoPayload.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ThirdProtoPayload> PARSER;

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
                ThirdProtoPayload defaultInstance = ThirdProtoPayload.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\0\0", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ThirdProtoPayload();
            case NEW_BUILDER:
                return new GenericBuilder<>(ThirdProtoPayload.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ThirdProtoPayload.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ThirdProtoPayload> parser = ThirdProtoPayload.PARSER;
                if (parser == null) {
                    synchronized (ThirdProtoPayload.class) {
                        parser = ThirdProtoPayload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ThirdProtoPayload>(ThirdProtoPayload.DEFAULT_INSTANCE);
                            ThirdProtoPayload.PARSER = parser;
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
