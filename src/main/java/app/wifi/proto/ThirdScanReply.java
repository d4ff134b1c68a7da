package app.wifi.proto;

public abstract class ThirdScanReply extends p9.GeneratedMessageLite {
}
