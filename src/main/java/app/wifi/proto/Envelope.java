package app.wifi.proto;

public final class Envelope extends p9.GeneratedMessageLite {
    public static final Envelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope();
        p9.GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    public static volatile p9.s_2 PARSER;
    public p9.GeneratedMessageLite payload;
    public int payloadCase = 0;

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
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder(Envelope.DEFAULT_INSTANCE);
            case 5:
                return Envelope.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = Envelope.PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = Envelope.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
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
