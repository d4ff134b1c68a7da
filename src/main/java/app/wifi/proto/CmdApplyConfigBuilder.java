/*
 * Builder for CmdApplyConfig, seeded from the default instance it is given and adding no behavior
 * of its own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CmdApplyConfigBuilder extends GeneratedMessageLite.Builder<CmdApplyConfig, CmdApplyConfigBuilder> {
    public CmdApplyConfigBuilder(CmdApplyConfig defaultInstance) {
        super(defaultInstance);
    }
}
