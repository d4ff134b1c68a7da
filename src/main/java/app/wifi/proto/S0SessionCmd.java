/*
 * Defines a message with no fields whose runtime behavior comes entirely from dynamicMethod,
 * switched on the requested MethodToInvoke. The class initializer creates one default instance and
 * registers it. New mutable instances are fresh objects, while builders, the parser and the
 * default-instance query are all tied to the registered instance.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class S0SessionCmd extends GeneratedMessageLite<S0SessionCmd, S0SessionCmdBuilder> {
    public static final S0SessionCmd DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new S0SessionCmd();
        // The instance is registered only after it has been assigned, so the runtime gets a real
        // object.
        GeneratedMessageLite.registerDefaultInstance(S0SessionCmd.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<S0SessionCmd> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // This answers 1 every time because there is nothing required to check. The setter
                // case accepts and ignores its argument.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // Null objects match the empty field list.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new S0SessionCmd();
            case NEW_BUILDER:
                return new S0SessionCmdBuilder(S0SessionCmd.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return S0SessionCmd.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<S0SessionCmd> parser = S0SessionCmd.PARSER;
                if (parser == null) {
                    // PARSER is re-read under the class lock so that concurrent first callers
                    // share one parser instead of each creating one.
                    synchronized (S0SessionCmd.class) {
                        parser = S0SessionCmd.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<S0SessionCmd>(S0SessionCmd.DEFAULT_INSTANCE);
                            S0SessionCmd.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Unhandled selectors throw UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
