/*
 * Builder for Sec0Payload that adds nothing to the runtime's generic copy-on-write Builder.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Sec0PayloadBuilder extends GeneratedMessageLite.Builder<Sec0Payload, Sec0PayloadBuilder> {
    public Sec0PayloadBuilder(Sec0Payload defaultInstance) {
        super(defaultInstance);
    }

}
