/*
 * Message type with no Java fields of its own, registered with the protobuf-lite runtime through
 * one shared default instance. The runtime calls dynamicMethod to get that instance, new mutable
 * copies, a GenericBuilder or a parser that is created lazily.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Extra scan request (WiFiScanPayload field 18); no known use. */
public final class ScanCmd18 extends GeneratedMessageLite<ScanCmd18, GenericBuilder<ScanCmd18>> {
    /**
     * Shared prototype that parsing, GET_DEFAULT_INSTANCE and every new builder start from.
     */
    public static final ScanCmd18 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ScanCmd18();
        // Registration runs only after construction, so the runtime can look the default up by
        // class.
        GeneratedMessageLite.registerDefaultInstance(ScanCmd18.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile, so the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    public static volatile Parser<ScanCmd18> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required fields the message always reports itself initialized, so the
                // setter case below has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // The objects array is null, so no Java field names are handed to the runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ScanCmd18();
            case NEW_BUILDER:
                return new GenericBuilder<>(ScanCmd18.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return ScanCmd18.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ScanCmd18> parser = ScanCmd18.PARSER;
                if (parser == null) {
                    // A second null check under the class lock stops two racing threads from both
                    // creating parsers.
                    synchronized (ScanCmd18.class) {
                        parser = ScanCmd18.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ScanCmd18>(ScanCmd18.DEFAULT_INSTANCE);
                            ScanCmd18.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any operation not listed here is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
