package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Envelope extends GeneratedMessageLite<Envelope, EnvelopeBuilder> {
    public static final Envelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope();
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    public static Envelope parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static volatile Parser<Envelope> PARSER;
    public GeneratedMessageLite<?, ?> payload;
    public int payloadCase = 0;
    public int msg_;
    public int status_;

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
                        "payload",
                        "payloadCase",
                        "msg_",
                        "status_",
                        ScanConfig.class,
                        EmptyMessage3.class,
                        EmptyMessage0.class,
                        ScanResult2.class,
                        ThirdScanRequest.class,
                        ThirdScanReply.class,
                        FourthScanRequest.class,
                        FourthScanReply.class,
                        FifthScanRequest.class,
                        FifthScanReply.class,
                        SixthScanRequest.class,
                        SixthScanReply.class,
                };
                Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u000e\u0001\u0000\u0001\u0015\u000e\u0000\u0000\u0000\u0001\u000c\u0002\u000c\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f\u003c\u0000\u0010\u003c\u0000\u0011\u003c\u0000\u0012\u003c\u0000\u0013\u003c\u0000\u0014\u003c\u0000\u0015\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case NEW_BUILDER:
                return new EnvelopeBuilder(Envelope.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Envelope.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Envelope> parser = Envelope.PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = Envelope.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Envelope>(Envelope.DEFAULT_INSTANCE);
                            Envelope.PARSER = parser;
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
