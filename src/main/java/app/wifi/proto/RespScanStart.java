/*
 * Defines a response message with no fields whose runtime operations are all served by
 * dynamicMethod. The static block creates and registers the single default instance. Builders are
 * GenericBuilder instances started from that instance. Inside this class, the unqualified
 * DEFAULT_INSTANCE and PARSER refer to the same static fields that other classes name with a class
 * prefix.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RespScanStart extends GeneratedMessageLite<RespScanStart, GenericBuilder<RespScanStart>> {
    public static final RespScanStart DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RespScanStart();
        GeneratedMessageLite.registerDefaultInstance(RespScanStart.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<RespScanStart> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // This always reports initialized because there are no required fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // The objects array is null because there are no fields to describe.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new RespScanStart();
            case NEW_BUILDER:
                return new GenericBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RespScanStart> parser = PARSER;
                // On first use, the lock and the re-check ensure that only one parser is created
                // and published through the volatile field.
                if (parser == null) {
                    synchronized (RespScanStart.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RespScanStart>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other selector is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
