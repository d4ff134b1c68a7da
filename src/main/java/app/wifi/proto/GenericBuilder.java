/*
 * One builder type shared by several messages; it only passes the message's default instance to
 * the protobuf-lite base builder.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericBuilder<M extends GeneratedMessageLite<M, GenericBuilder<M>>>
        extends GeneratedMessageLite.Builder<M, GenericBuilder<M>> {
    public GenericBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
