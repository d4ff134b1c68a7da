/*
 * Builder for CmdScanStatus, built from the default instance and adding no behavior of its own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CmdScanStatusBuilder extends GeneratedMessageLite.Builder<CmdScanStatus, CmdScanStatusBuilder> {
    public CmdScanStatusBuilder(CmdScanStatus defaultInstance) {
        super(defaultInstance);
    }
}
