package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ProtoRequest extends GeneratedMessageLite<ProtoRequest, ProtoRequestBuilder> {
    public static final ProtoRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        GeneratedMessageLite.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ProtoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static volatile Parser<ProtoRequest> PARSER;
    public int protoCase = 0;
    public GeneratedMessageLite<?, ?> proto;
    public int secScheme;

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
                        "proto",
                        "protoCase",
                        "secScheme",
                        ControlEnvelope.class,
                        Envelope2.class,
                        ThirdProtoPayload.class,
                };
                ProtoRequest defaultInstance = ProtoRequest.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0004\u0001\u0000\u0002\u000c\u0004\u0000\u0000\u0000\u0002\u000c\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ProtoRequest();
            case NEW_BUILDER:
                return new ProtoRequestBuilder(ProtoRequest.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ProtoRequest.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ProtoRequest> parser = ProtoRequest.PARSER;
                if (parser == null) {
                    synchronized (ProtoRequest.class) {
                        parser = ProtoRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoRequest>(ProtoRequest.DEFAULT_INSTANCE);
                            ProtoRequest.PARSER = parser;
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
