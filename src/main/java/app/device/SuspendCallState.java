package app.device;

/**
 * Keeps closeStream's locals and result across suspension so the call can resume from these
 * fields.
 */
public final class SuspendCallState extends y9.c_2 {
    public String key;
    public ya.a_2 lock;
    public DeviceClient client;
    public ConnectionState connection;
    public String value;
    public DeviceRepository repository;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;
    public final DeviceRepository owner;

    public SuspendCallState(DeviceRepository owner, y9.c_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The high bit of label is set before re-entering closeStream. The lower bits are kept.
        label |= 0x80000000;
        return owner.closeStream(null, this);
    }
}
