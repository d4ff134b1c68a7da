/*
 * Message type with no Java fields, registered with the protobuf-lite runtime through a shared
 * default instance. dynamicMethod gives the runtime that instance, fresh mutable copies, a
 * GenericBuilder and a parser that is created on first request.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Extra scan request (WiFiScanPayload field 20); no known use. */
public final class ScanCmd20 extends GeneratedMessageLite<ScanCmd20, GenericBuilder<ScanCmd20>> {
    /**
     * Shared prototype from which parsing, builders and GET_DEFAULT_INSTANCE all start.
     */
    public static final ScanCmd20 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanCmd20();
        // Must follow construction so the runtime can find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ScanCmd20.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile so the lazily created parser is safely published across threads.
     */
    public static volatile Parser<ScanCmd20> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // No required fields, so initialization is always reported as complete and nothing
                // needs memoizing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // A null objects array means no Java field names are passed to the runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ScanCmd20();
            case NEW_BUILDER:
                return new GenericBuilder<>(ScanCmd20.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ScanCmd20.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ScanCmd20> parser = ScanCmd20.PARSER;
                if (parser == null) {
                    // Rechecking under the class lock lets only one thread create and store the
                    // parser.
                    synchronized (ScanCmd20.class) {
                        parser = ScanCmd20.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ScanCmd20>(ScanCmd20.DEFAULT_INSTANCE);
                            ScanCmd20.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Operations outside these cases are unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
