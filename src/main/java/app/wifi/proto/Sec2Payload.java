/*
 * Message type with no Java fields, tied into the protobuf-lite runtime by a registered default
 * instance. The runtime calls dynamicMethod to get that instance, new empty instances, a
 * GenericBuilder and a lazily created shared parser.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Sec2 payload (SessionData field 12); the app uses Security 1, so nothing reads it. */
public final class Sec2Payload extends GeneratedMessageLite<Sec2Payload, GenericBuilder<Sec2Payload>> {
    /**
     * Prototype that all parsing and building starts from.
     */
    public static final Sec2Payload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Sec2Payload();
        // Registration must come after construction so the runtime can look the default up by
        // class.
        GeneratedMessageLite.registerDefaultInstance(Sec2Payload.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile so the double-checked creation below publishes a complete parser to every thread.
     */
    public static volatile Parser<Sec2Payload> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Without required fields the message always counts as initialized, so the setter
                // case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // A null objects array means no Java field names are passed to the runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new Sec2Payload();
            case NEW_BUILDER:
                return new GenericBuilder<>(Sec2Payload.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return Sec2Payload.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Sec2Payload> parser = Sec2Payload.PARSER;
                if (parser == null) {
                    // The second check under the class lock keeps racing threads from each
                    // building a parser.
                    synchronized (Sec2Payload.class) {
                        parser = Sec2Payload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Sec2Payload>(Sec2Payload.DEFAULT_INSTANCE);
                            Sec2Payload.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other operation is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
