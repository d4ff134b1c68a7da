/*
 * Builder for WiFiConfigPayload that adds nothing to the runtime's generic copy-on-write Builder.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class WiFiConfigPayloadBuilder extends GeneratedMessageLite.Builder<WiFiConfigPayload, WiFiConfigPayloadBuilder> {
    public WiFiConfigPayloadBuilder(WiFiConfigPayload defaultInstance) {
        super(defaultInstance);
    }

}
