package app.wifi.proto;

public final class EmptyMessage4Builder extends p9.r_2 {
    public EmptyMessage4Builder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
