package app.wifi.proto;

public final class ScanResult2 extends p9.GeneratedMessageLite {
    public static final ScanResult2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanResult2();
        p9.GeneratedMessageLite.registerDefaultInstance(ScanResult2.class, DEFAULT_INSTANCE);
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
                        "scanFinished_",
                        "resultCount_",
                };
                ScanResult2 defaultInstance = ScanResult2.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ScanResult2();
            case 4:
                return new GenericBuilder(ScanResult2.DEFAULT_INSTANCE);
            case 5:
                return ScanResult2.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = ScanResult2.PARSER;
                if (parser == null) {
                    synchronized (ScanResult2.class) {
                        parser = ScanResult2.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            ScanResult2.PARSER = parser;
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
