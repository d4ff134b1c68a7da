package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** RespScanResult (Envelope field 15): repeated WiFiScanResult entries = 1. */
public final class ThirdScanReply extends GeneratedMessageLite<ThirdScanReply, GenericBuilder<ThirdScanReply>> {
    public static final ThirdScanReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThirdScanReply();
        GeneratedMessageLite.registerDefaultInstance(ThirdScanReply.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ThirdScanReply> PARSER;
    public Internal.ProtobufList<ScanResultEntry> entries_;

    public ThirdScanReply() {
        this.entries_ = GeneratedMessageLite.emptyProtobufList();
    }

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
                        "entries_",
                        ScanResultEntry.class,
                };
                ThirdScanReply defaultInstance = ThirdScanReply.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ThirdScanReply();
            case NEW_BUILDER:
                return new GenericBuilder<>(ThirdScanReply.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ThirdScanReply.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ThirdScanReply> parser = ThirdScanReply.PARSER;
                if (parser == null) {
                    synchronized (ThirdScanReply.class) {
                        parser = ThirdScanReply.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ThirdScanReply>(ThirdScanReply.DEFAULT_INSTANCE);
                            ThirdScanReply.PARSER = parser;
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
