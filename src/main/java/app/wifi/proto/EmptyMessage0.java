package app.wifi.proto;

public final class EmptyMessage0 extends p9.GeneratedMessageLite {
    public static final EmptyMessage0 DEFAULT_INSTANCE = new EmptyMessage0();

    public static volatile p9.s_2 PARSER;

    static {
        p9.GeneratedMessageLite.registerDefaultInstance(EmptyMessage0.class, DEFAULT_INSTANCE);
    }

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
                EmptyMessage0 defaultInstance = EmptyMessage0.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "\0\0", objects);
            }
            case 3:
                return new EmptyMessage0();
            case 4:
                return new EmptyMessageBuilder0(EmptyMessage0.DEFAULT_INSTANCE);
            case 5:
                return EmptyMessage0.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = EmptyMessage0.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage0.class) {
                        parser = EmptyMessage0.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            EmptyMessage0.PARSER = parser;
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
