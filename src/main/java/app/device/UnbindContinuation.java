package app.device;

/**
 * Continuation for DeviceRepository.unbind; unbind receives this instance back when resumed.
 */
public final class UnbindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedString;
    public Object result;
    /**
     * Bit 31 (Integer.MIN_VALUE) marks a resumed call; other bits are kept by the OR.
     */
    public int flags;
    public final DeviceRepository owner;
    public UnbindContinuation(DeviceRepository owner, kotlin.coroutines.Continuation<Object> c) { super(c); this.owner = owner; }
    // Stores the result, sets the resumed bit and re-enters the suspending call.
    @Override public final Object invokeSuspend(Object result) { this.result = result; this.flags |= Integer.MIN_VALUE; return owner.unbind(null, this); }
}
