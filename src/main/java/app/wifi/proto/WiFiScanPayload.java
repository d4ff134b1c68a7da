package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class WiFiScanPayload extends GeneratedMessageLite<WiFiScanPayload, WiFiScanPayloadBuilder> {
    public static final WiFiScanPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WiFiScanPayload();
        GeneratedMessageLite.registerDefaultInstance(WiFiScanPayload.class, DEFAULT_INSTANCE);
    }

    public static WiFiScanPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static volatile Parser<WiFiScanPayload> PARSER;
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
                        CmdScanStart.class,
                        RespScanStart.class,
                        CmdScanStatus.class,
                        RespScanStatus.class,
                        CmdScanResult.class,
                        RespScanResult.class,
                        ScanCmd16.class,
                        ScanResp17.class,
                        ScanCmd18.class,
                        ScanResp19.class,
                        ScanCmd20.class,
                        ScanResp21.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0001\u0000\u0001\u0015\u000e\u0000\u0000\u0000\u0001\u000c\u0002\u000c\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f\u003c\u0000\u0010\u003c\u0000\u0011\u003c\u0000\u0012\u003c\u0000\u0013\u003c\u0000\u0014\u003c\u0000\u0015\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new WiFiScanPayload();
            case NEW_BUILDER:
                return new WiFiScanPayloadBuilder(WiFiScanPayload.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return WiFiScanPayload.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WiFiScanPayload> parser = WiFiScanPayload.PARSER;
                if (parser == null) {
                    synchronized (WiFiScanPayload.class) {
                        parser = WiFiScanPayload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WiFiScanPayload>(WiFiScanPayload.DEFAULT_INSTANCE);
                            WiFiScanPayload.PARSER = parser;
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
