package app.wifi.ui;

/**
 * Value functions sharing one class; kind picks the body.
 */
public final class ValueMapper {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object value) {
        switch (this.kind) {
            case 13:
                // 13: a room's LazyColumn key is the room name itself (LazyListBuilder).
                return value;
            default:
                // 14: one byte as two lower-case hex digits (AppUtils.sha256Hex).
                return String.format("%02x", value);
        }
    }
}
