package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ControlEnvelope extends GeneratedMessageLite<ControlEnvelope, ControlEnvelopeBuilder> {
    public static final ControlEnvelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ControlEnvelope();
        GeneratedMessageLite.registerDefaultInstance(ControlEnvelope.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ControlEnvelope> PARSER;
    public Object payload_;
    public int payloadCase_ = 0;
    public int msg_;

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
                        "payload_",
                        "payloadCase_",
                        "msg_",
                        EmptyMessage4.class,
                        ControlReply.class,
                };
                ControlEnvelope defaultInstance = ControlEnvelope.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0003\u0001\u0000\u0001\u0015\u0003\u0000\u0000\u0000\u0001\u000c\u0014\u003c\u0000\u0015\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ControlEnvelope();
            case NEW_BUILDER:
                return new ControlEnvelopeBuilder(ControlEnvelope.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ControlEnvelope.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ControlEnvelope> parser = ControlEnvelope.PARSER;
                if (parser == null) {
                    synchronized (ControlEnvelope.class) {
                        parser = ControlEnvelope.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ControlEnvelope>(ControlEnvelope.DEFAULT_INSTANCE);
                            ControlEnvelope.PARSER = parser;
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
