package app.wifi.proto;

public final class ControlEnvelope extends p9.GeneratedMessageLite {
    public static final ControlEnvelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ControlEnvelope();
        p9.GeneratedMessageLite.registerDefaultInstance(ControlEnvelope.class, DEFAULT_INSTANCE);
    }

    public static volatile p9.s_2 PARSER;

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
                        "payload_",
                        "payloadCase_",
                        "msg_",
                        EmptyMessage4.class,
                        ControlReply.class,
                };
                ControlEnvelope defaultInstance = ControlEnvelope.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ControlEnvelope();
            case 4:
                return new ControlEnvelopeBuilder(ControlEnvelope.DEFAULT_INSTANCE);
            case 5:
                return ControlEnvelope.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = ControlEnvelope.PARSER;
                if (parser == null) {
                    synchronized (ControlEnvelope.class) {
                        parser = ControlEnvelope.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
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
