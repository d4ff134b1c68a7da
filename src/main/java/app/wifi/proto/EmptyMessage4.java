package app.wifi.proto;

public final class EmptyMessage4 extends p9.GeneratedMessageLite {
    public static final EmptyMessage4 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage4();
        p9.GeneratedMessageLite.registerDefaultInstance(EmptyMessage4.class, DEFAULT_INSTANCE);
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
                Object[] objects = null;
                EmptyMessage4 defaultInstance = EmptyMessage4.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "\0\0", objects);
            }
            case 3:
                return new EmptyMessage4();
            case 4:
                return new EmptyMessage4Builder(EmptyMessage4.DEFAULT_INSTANCE);
            case 5:
                return EmptyMessage4.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = EmptyMessage4.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
                        parser = EmptyMessage4.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            EmptyMessage4.PARSER = parser;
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
