package app.device;

import coroutines.BaseContinuation;

public final class ScanCallContinuation extends BaseContinuation {
    public Object result;
    public int resumeFlags;
    public final DeviceRepository owner;

    public ScanCallContinuation(DeviceRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.scan(false, this);
    }
}
