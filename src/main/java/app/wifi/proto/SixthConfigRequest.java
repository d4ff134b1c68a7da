package app.wifi.proto;

public abstract class SixthConfigRequest extends p9.GeneratedMessageLite {
}
