package app.wifi.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec1 SessionResp0 (sr0, Envelope2 field 21); status is an ErrorCode number. */
public final class Envelope2Reply extends GeneratedMessageLite<Envelope2Reply, GenericBuilder<Envelope2Reply>> {
    public static final Envelope2Reply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope2Reply();
        GeneratedMessageLite.registerDefaultInstance(Envelope2Reply.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<Envelope2Reply> PARSER;
    public int status_;
    public ByteString devicePubkey_;
    public ByteString deviceRandom_;

    public Envelope2Reply() {
        ByteString emptyValue = ByteString.EMPTY;
        this.devicePubkey_ = emptyValue;
        this.deviceRandom_ = emptyValue;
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
                        "status_",
                        "devicePubkey_",
                        "deviceRandom_",
                };
                Envelope2Reply defaultInstance = Envelope2Reply.DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0002\n\u0003\n", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2Reply();
            case NEW_BUILDER:
                return new GenericBuilder<>(Envelope2Reply.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Envelope2Reply.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Envelope2Reply> parser = Envelope2Reply.PARSER;
                if (parser == null) {
                    synchronized (Envelope2Reply.class) {
                        parser = Envelope2Reply.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Envelope2Reply>(Envelope2Reply.DEFAULT_INSTANCE);
                            Envelope2Reply.PARSER = parser;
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
