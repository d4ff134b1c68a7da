package app.wifi.proto;

public abstract class ControlReply extends p9.GeneratedMessageLite {
}
