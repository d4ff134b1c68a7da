package app.wifi.proto;

public final class Response extends p9.GeneratedMessageLite {
    public static final Response DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Response();
        p9.GeneratedMessageLite.registerDefaultInstance(Response.class, DEFAULT_INSTANCE);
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
                        EmptyMessage2.class,
                        StaStatus.class,
                        ConnectConfig.class,
                        ConnectConfigReply.class,
                        EmptyMessage1.class,
                        StatusReply.class,
                        FourthConfigRequest.class,
                        FourthConfigReply.class,
                        FifthConfigRequest.class,
                        FifthConfigReply.class,
                        SixthConfigRequest.class,
                        SixthConfigReply.class,
                };
                Response defaultInstance = Response.DEFAULT_INSTANCE;
                return new p9.RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new Response();
            case 4:
                return new ResponseBuilder(Response.DEFAULT_INSTANCE);
            case 5:
                return Response.DEFAULT_INSTANCE;
            case 6: {
                p9.s_2 parser = Response.PARSER;
                if (parser == null) {
                    synchronized (Response.class) {
                        parser = Response.PARSER;
                        if (parser == null) {
                            parser = new p9.s_2();
                            Response.PARSER = parser;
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
