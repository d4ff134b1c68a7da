package app.device;

public final class PoseSuspendContinuation extends y9.c_2 {
    public String tag;
    public ya.a_2 suspendSource;
    public DeviceClient pendingState;
    public int label;
    public int index;
    public final DeviceRepository owner;
    public int flags;
    public Object result;
    public int count;

    public PoseSuspendContinuation(DeviceRepository repository, y9.c_2 continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit tells openStream that it is being resumed.
        flags |= Integer.MIN_VALUE;
        // Re-entry passes null and 0 in place of the original arguments; this continuation carries
        // the saved state instead.
        return owner.openStream(null, 0, this);
    }
}
