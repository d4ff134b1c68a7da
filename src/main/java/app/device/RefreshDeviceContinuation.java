package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshDeviceContinuation extends ContinuationImpl {
    public String token;
    public Object result;
    public int flags;

    public final DeviceRepository service;

    public RefreshDeviceContinuation(DeviceRepository repository, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.service = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.service.refreshDevice(null, this);
    }
}
