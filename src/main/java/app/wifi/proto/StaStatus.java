package app.wifi.proto;

public final class StaStatus extends p9.GeneratedMessageLite {
    public static final StaStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StaStatus();
        p9.GeneratedMessageLite.registerDefaultInstance(StaStatus.class, DEFAULT_INSTANCE);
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
                        "state_",
                        "stateCase_",
                        "status_",
                        "wifiStaState_",
                        StaStateInfo.class,
                };
                StaStatus defaultInstance = StaStatus.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new StaStatus();
            case 4:
                return new GenericBuilder(StaStatus.DEFAULT_INSTANCE);
            case 5:
                return StaStatus.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = StaStatus.PARSER;
                if (parser == null) {
                    synchronized (StaStatus.class) {
                        parser = StaStatus.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            StaStatus.PARSER = parser;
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
