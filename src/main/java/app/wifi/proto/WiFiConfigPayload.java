package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class WiFiConfigPayload extends GeneratedMessageLite<WiFiConfigPayload, WiFiConfigPayloadBuilder> {
    public static final WiFiConfigPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WiFiConfigPayload();
        GeneratedMessageLite.registerDefaultInstance(WiFiConfigPayload.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<WiFiConfigPayload> PARSER;
    public GeneratedMessageLite<?, ?> payload;
    public int payloadCase = 0;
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
                        "payload",
                        "payloadCase",
                        "msg_",
                        CmdGetStatus.class,
                        RespGetStatus.class,
                        CmdSetConfig.class,
                        RespSetConfig.class,
                        CmdApplyConfig.class,
                        RespApplyConfig.class,
                        ConfigCmd16.class,
                        ConfigResp17.class,
                        ConfigCmd18.class,
                        ConfigResp19.class,
                        ConfigCmd20.class,
                        ConfigResp21.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0001\u0000\u0001\u0015\r\u0000\u0000\u0000\u0001\u000c\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f\u003c\u0000\u0010\u003c\u0000\u0011\u003c\u0000\u0012\u003c\u0000\u0013\u003c\u0000\u0014\u003c\u0000\u0015\u003c\u0000", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new WiFiConfigPayload();
            case NEW_BUILDER:
                return new WiFiConfigPayloadBuilder(WiFiConfigPayload.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return WiFiConfigPayload.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WiFiConfigPayload> parser = WiFiConfigPayload.PARSER;
                if (parser == null) {
                    synchronized (WiFiConfigPayload.class) {
                        parser = WiFiConfigPayload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WiFiConfigPayload>(WiFiConfigPayload.DEFAULT_INSTANCE);
                            WiFiConfigPayload.PARSER = parser;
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
