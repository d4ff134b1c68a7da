package app.wifi.proto;

public final class ConnectConfig extends p9.GeneratedMessageLite {
    public static final ConnectConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConnectConfig();
        p9.GeneratedMessageLite.registerDefaultInstance(ConnectConfig.class, DEFAULT_INSTANCE);
    }

    public static volatile p9.s_2 PARSER;

    public ConnectConfig() {
        p9.h_2 emptyValue = p9.h_2.U;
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
                Object[] objects = {
                        "ssid_",
                        "passphrase_",
                        "bssid_",
                        "channel_",
                };
                ConnectConfig defaultInstance = ConnectConfig.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ConnectConfig();
            case 4:
                return new ConnectConfigBuilder(ConnectConfig.DEFAULT_INSTANCE);
            case 5:
                return ConnectConfig.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = ConnectConfig.PARSER;
                if (parser == null) {
                    synchronized (ConnectConfig.class) {
                        parser = ConnectConfig.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            ConnectConfig.PARSER = parser;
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
