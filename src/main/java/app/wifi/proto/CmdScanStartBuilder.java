/*
 * Builder for CmdScanStart, constructed from the default instance and adding no behavior of its
 * own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CmdScanStartBuilder extends GeneratedMessageLite.Builder<CmdScanStart, CmdScanStartBuilder> {
    public CmdScanStartBuilder(CmdScanStart defaultInstance) {
        super(defaultInstance);
    }
}
