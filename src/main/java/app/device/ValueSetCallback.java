package app.device;

/**
 * For kind 0 the value read from source is a CropRect; any other kind reads a String. target
 * always receives the value before onDone runs.
 */
public final class ValueSetCallback implements fa.a_2 {
    public final int kind;
    public final fa.c_2 target;
    public final fa.a_2 onDone;
    public final h2.z0_2 source;

    public ValueSetCallback(fa.c_2 target, fa.a_2 onDone, h2.z0_2 source, int kind) {
        this.kind = kind;
        this.target = target;
        this.onDone = onDone;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                CropRect crop = (CropRect) this.source.getValue();
                this.target.g(crop);
                this.onDone.a();
                break;
            default:
                String text = (String) this.source.getValue();
                this.target.g(text);
                this.onDone.a();
                break;
        }
        return s9.n_2.a;
    }
}
