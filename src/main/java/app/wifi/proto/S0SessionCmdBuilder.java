/*
 * Builder for S0SessionCmd, started from the default instance and adding no behavior of its own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class S0SessionCmdBuilder extends GeneratedMessageLite.Builder<S0SessionCmd, S0SessionCmdBuilder> {
    public S0SessionCmdBuilder(S0SessionCmd defaultInstance) {
        super(defaultInstance);
    }

}
