package app.wifi.proto;

public abstract class FifthConfigRequest extends p9.GeneratedMessageLite {
}
