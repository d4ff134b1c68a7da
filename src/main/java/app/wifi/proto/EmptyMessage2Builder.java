package app.wifi.proto;

public final class EmptyMessage2Builder extends p9.r_2 {
    public EmptyMessage2Builder(p9.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
