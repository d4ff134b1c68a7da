/*
 * Defines a message with no fields, and all of its runtime behavior is answered by dynamicMethod
 * according to the MethodToInvoke selector it receives. The static block creates one shared
 * default instance and registers it by class. New builders, the parser and the default-instance
 * query all start from, or return, that one object.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CmdGetStatus extends GeneratedMessageLite<CmdGetStatus, CmdGetStatusBuilder> {
    public static final CmdGetStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CmdGetStatus();
        // This runs after the assignment above, so the runtime receives the created instance
        // rather than null.
        GeneratedMessageLite.registerDefaultInstance(CmdGetStatus.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<CmdGetStatus> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            // This always reports 1 (initialized) because there are no required fields to check.
            // The setter case below simply ignores its argument.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // The objects array is null because the message declares no fields for the runtime
                // to bind.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new CmdGetStatus();
            case NEW_BUILDER:
                return new CmdGetStatusBuilder(CmdGetStatus.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return CmdGetStatus.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CmdGetStatus> parser = CmdGetStatus.PARSER;
                if (parser == null) {
                    // PARSER is re-read under the class lock so that two threads racing past the
                    // volatile check cannot each install a parser.
                    synchronized (CmdGetStatus.class) {
                        parser = CmdGetStatus.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CmdGetStatus>(CmdGetStatus.DEFAULT_INSTANCE);
                            CmdGetStatus.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any selector not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
