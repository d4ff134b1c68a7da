/*
 * Defines a message with no fields whose every runtime operation is dispatched through
 * dynamicMethod. The static block creates and registers a single default instance. Builders are
 * GenericBuilder instances seeded with that instance. The parser is created lazily on the first
 * GET_PARSER request and then reused for later calls.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Extra scan request (WiFiScanPayload field 16); no known use. */
public final class ScanCmd16 extends GeneratedMessageLite<ScanCmd16, GenericBuilder<ScanCmd16>> {
    public static final ScanCmd16 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanCmd16();
        // Registration comes after the assignment, so the runtime is handed the created instance
        // and not null.
        GeneratedMessageLite.registerDefaultInstance(ScanCmd16.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<ScanCmd16> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // This always returns 1 because the message has no required fields. The setter
                // case ignores its argument.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // The objects array is null because no fields exist to bind.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ScanCmd16();
            case NEW_BUILDER:
                return new GenericBuilder<>(ScanCmd16.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ScanCmd16.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ScanCmd16> parser = ScanCmd16.PARSER;
                if (parser == null) {
                    // The re-check inside the lock keeps threads racing past the first null test
                    // from creating two parsers. The volatile field publishes the chosen parser to
                    // other threads.
                    synchronized (ScanCmd16.class) {
                        parser = ScanCmd16.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ScanCmd16>(ScanCmd16.DEFAULT_INSTANCE);
                            ScanCmd16.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Selectors without a case here throw.
                throw new UnsupportedOperationException();
        }
    }
}
