package app.wifi.proto;

public final class StatusReply extends p9.GeneratedMessageLite {
    public static final StatusReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StatusReply();
        p9.GeneratedMessageLite.registerDefaultInstance(StatusReply.class, DEFAULT_INSTANCE);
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
                        "status_",
                };
                StatusReply defaultInstance = StatusReply.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new StatusReply();
            case 4:
                return new GenericBuilder(StatusReply.DEFAULT_INSTANCE);
            case 5:
                return StatusReply.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = StatusReply.PARSER;
                if (parser == null) {
                    synchronized (StatusReply.class) {
                        parser = StatusReply.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            StatusReply.PARSER = parser;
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
