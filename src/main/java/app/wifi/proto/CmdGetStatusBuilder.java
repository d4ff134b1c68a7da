/*
 * Builder for CmdGetStatus, constructed from the default instance and adding no behavior of its
 * own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CmdGetStatusBuilder extends GeneratedMessageLite.Builder<CmdGetStatus, CmdGetStatusBuilder> {
    public CmdGetStatusBuilder(CmdGetStatus defaultInstance) {
        super(defaultInstance);
    }

}
