package app.wifi.proto;

public final class Envelope2 extends p9.GeneratedMessageLite {
    public static final Envelope2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope2();
        p9.GeneratedMessageLite.registerDefaultInstance(Envelope2.class, DEFAULT_INSTANCE);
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
                        Envelope2Request.class,
                        Envelope2Reply.class,
                        SecondEnvelope2Request.class,
                        SecondEnvelope2Reply.class,
                };
                Envelope2 defaultInstance = Envelope2.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new Envelope2();
            case 4:
                return new Envelope2Builder(Envelope2.DEFAULT_INSTANCE);
            case 5:
                return Envelope2.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = Envelope2.PARSER;
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        parser = Envelope2.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            Envelope2.PARSER = parser;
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
