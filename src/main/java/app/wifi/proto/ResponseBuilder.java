package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder extends GeneratedMessageLite.Builder<Response, ResponseBuilder> {
    public ResponseBuilder(Response defaultInstance) {
        super(defaultInstance);
    }

}
