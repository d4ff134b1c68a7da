package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionCmd0 (sc0, Envelope2 field 20). */
public final class Envelope2Request extends GeneratedMessageLite<Envelope2Request, GenericBuilder<Envelope2Request>> {
    public static final Envelope2Request DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope2Request();
        GeneratedMessageLite.registerDefaultInstance(Envelope2Request.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<Envelope2Request> PARSER;
    public ByteString clientPubkey_;

    public Envelope2Request() {
        ByteString emptyValue = ByteString.EMPTY;
        this.clientPubkey_ = emptyValue;
    }

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "clientPubkey_",
                };
                Envelope2Request defaultInstance = Envelope2Request.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2Request();
            case NEW_BUILDER:
                return new GenericBuilder<>(Envelope2Request.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Envelope2Request.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Envelope2Request> parser = Envelope2Request.PARSER;
                if (parser == null) {
                    synchronized (Envelope2Request.class) {
                        parser = Envelope2Request.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Envelope2Request>(Envelope2Request.DEFAULT_INSTANCE);
                            Envelope2Request.PARSER = parser;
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
