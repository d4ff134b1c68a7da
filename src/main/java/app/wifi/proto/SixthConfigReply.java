package app.wifi.proto;

public abstract class SixthConfigReply extends p9.GeneratedMessageLite {
}
