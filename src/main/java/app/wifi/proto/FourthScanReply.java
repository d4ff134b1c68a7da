package app.wifi.proto;

public abstract class FourthScanReply extends p9.GeneratedMessageLite {
}
