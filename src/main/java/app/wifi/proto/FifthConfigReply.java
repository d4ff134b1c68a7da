package app.wifi.proto;

public abstract class FifthConfigReply extends p9.GeneratedMessageLite {
}
