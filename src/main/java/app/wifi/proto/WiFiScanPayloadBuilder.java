/*
 * Builds WiFiScanPayload messages on the protobuf-lite builder base, starting from the default
 * instance it is given.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class WiFiScanPayloadBuilder extends GeneratedMessageLite.Builder<WiFiScanPayload, WiFiScanPayloadBuilder> {
    public WiFiScanPayloadBuilder(WiFiScanPayload defaultInstance) {
        super(defaultInstance);
    }

}
