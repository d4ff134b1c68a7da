package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ControlReply extends GeneratedMessageLite {
}
