/*
 * Defines a message with no fields whose runtime operations all go through dynamicMethod. The
 * default instance is created in its field initializer and registered in a later static block.
 * Because static initializers run in text order, registration always sees a non-null instance.
 * Builders and the lazily created parser both start from that instance.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CmdScanStatus extends GeneratedMessageLite<CmdScanStatus, CmdScanStatusBuilder> {
    public static final CmdScanStatus DEFAULT_INSTANCE = new CmdScanStatus();

    public static volatile Parser<CmdScanStatus> PARSER;

    static {
        // Moving this block above the DEFAULT_INSTANCE declaration would register null.
        GeneratedMessageLite.registerDefaultInstance(CmdScanStatus.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // This returns 1 unconditionally because there are no required fields. The
                // memoize-setter case below discards its argument.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // The objects array is null because no fields are declared.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new CmdScanStatus();
            case NEW_BUILDER:
                return new CmdScanStatusBuilder(CmdScanStatus.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return CmdScanStatus.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CmdScanStatus> parser = CmdScanStatus.PARSER;
                if (parser == null) {
                    // This is double-checked locking: the volatile read skips the lock once PARSER
                    // is set, and the second read inside prevents a duplicate parser.
                    synchronized (CmdScanStatus.class) {
                        parser = CmdScanStatus.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CmdScanStatus>(CmdScanStatus.DEFAULT_INSTANCE);
                            CmdScanStatus.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Selectors not listed here throw.
                throw new UnsupportedOperationException();
        }
    }
}
