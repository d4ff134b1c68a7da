/*
 * Builder for CmdSetConfig, built from the default instance and adding no behavior of its own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CmdSetConfigBuilder extends GeneratedMessageLite.Builder<CmdSetConfig, CmdSetConfigBuilder> {
    public CmdSetConfigBuilder(CmdSetConfig defaultInstance) {
        super(defaultInstance);
    }

}
