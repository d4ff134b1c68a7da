/*
 * A protobuf-lite message class with no fields. Its default instance is created and registered
 * when the class loads. dynamicMethod answers the protobuf runtime's requests for new instances,
 * builders, the default instance, the parser and message info.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CmdApplyConfig extends GeneratedMessageLite<CmdApplyConfig, CmdApplyConfigBuilder> {
    public static final CmdApplyConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CmdApplyConfig();
        GeneratedMessageLite.registerDefaultInstance(CmdApplyConfig.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<CmdApplyConfig> PARSER;

    // Generated-message operations, selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 on every call, so initialization checks pass. The matching set request
                // is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case NEW_MUTABLE_INSTANCE:
                return new CmdApplyConfig();
            case NEW_BUILDER:
                // Each new builder starts from the shared default instance.
                return new CmdApplyConfigBuilder(CmdApplyConfig.DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return CmdApplyConfig.DEFAULT_INSTANCE;
            case GET_PARSER: {
                // PARSER is volatile and is read again inside the lock. This keeps two threads
                // from each creating a parser, and later calls return the stored one.
                Parser<CmdApplyConfig> parser = CmdApplyConfig.PARSER;
                if (parser == null) {
                    synchronized (CmdApplyConfig.class) {
                        parser = CmdApplyConfig.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CmdApplyConfig>(CmdApplyConfig.DEFAULT_INSTANCE);
                            CmdApplyConfig.PARSER = parser;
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
