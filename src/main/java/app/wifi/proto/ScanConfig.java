package app.wifi.proto;

public final class ScanConfig extends p9.GeneratedMessageLite {
    public static final ScanConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanConfig();
        p9.GeneratedMessageLite.registerDefaultInstance(ScanConfig.class, DEFAULT_INSTANCE);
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
                        "blocking_",
                        "passive_",
                        "groupChannels_",
                        "periodMs_",
                };
                ScanConfig defaultInstance = ScanConfig.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ScanConfig();
            case 4:
                return new ScanConfigBuilder(ScanConfig.DEFAULT_INSTANCE);
            case 5:
                return ScanConfig.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = ScanConfig.PARSER;
                if (parser == null) {
                    synchronized (ScanConfig.class) {
                        parser = ScanConfig.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            ScanConfig.PARSER = parser;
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
