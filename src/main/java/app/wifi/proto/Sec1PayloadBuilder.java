/*
 * Builder for Sec1Payload that adds nothing to the runtime's generic copy-on-write Builder.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Sec1PayloadBuilder extends GeneratedMessageLite.Builder<Sec1Payload, Sec1PayloadBuilder> {
    public Sec1PayloadBuilder(Sec1Payload defaultInstance) {
        super(defaultInstance);
    }

}
