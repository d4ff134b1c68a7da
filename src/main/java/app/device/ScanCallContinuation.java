package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanCallContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final DeviceRepository owner;

    public ScanCallContinuation(DeviceRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.logout(false, this);
    }
}
