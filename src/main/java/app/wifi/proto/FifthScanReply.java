package app.wifi.proto;

public abstract class FifthScanReply extends p9.GeneratedMessageLite {
}
