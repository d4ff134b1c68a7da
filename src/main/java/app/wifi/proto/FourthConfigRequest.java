package app.wifi.proto;

public abstract class FourthConfigRequest extends p9.GeneratedMessageLite {
}
