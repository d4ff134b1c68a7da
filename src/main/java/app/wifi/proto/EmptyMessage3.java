package app.wifi.proto;

public final class EmptyMessage3 extends p9.GeneratedMessageLite {
    public static final EmptyMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage3();
        p9.GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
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
                EmptyMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "\0\0", objects);
            }
            case 3:
                return new EmptyMessage3();
            case 4:
                return new GenericBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            PARSER = parser;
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
