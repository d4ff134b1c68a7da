package app.wifi.proto;

public abstract class SixthScanReply extends p9.GeneratedMessageLite {
}
