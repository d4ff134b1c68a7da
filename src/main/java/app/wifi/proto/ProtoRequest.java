package app.wifi.proto;

public final class ProtoRequest extends p9.GeneratedMessageLite {
    public static final ProtoRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        p9.GeneratedMessageLite.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequest parseFrom(byte[] data)
            throws p9.InvalidProtocolBufferException {
        return (ProtoRequest) p9.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static volatile p9.s_2 PARSER;
    public int protoCase = 0;
    public p9.GeneratedMessageLite proto;
    public int secScheme;

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object e(int methodToInvoke) {
        switch (support.EnumOrdinals.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {
                        "proto_",
                        "protoCase_",
                        "",
                        ControlEnvelope.class,
                        Envelope2.class,
                        ThirdProtoPayload.class,
                };
                ProtoRequest defaultInstance = ProtoRequest.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoRequest();
            case 4:
                return new ProtoRequestBuilder(ProtoRequest.DEFAULT_INSTANCE);
            case 5:
                return ProtoRequest.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = ProtoRequest.PARSER;
                if (parser == null) {
                    synchronized (ProtoRequest.class) {
                        parser = ProtoRequest.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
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
