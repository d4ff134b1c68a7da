package app.wifi.proto;

public abstract class FourthConfigReply extends p9.GeneratedMessageLite {
}
