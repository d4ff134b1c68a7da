package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableTask extends ContinuationImpl {
    public String token;
    public Object result;
    public int flags;

    public final DeviceRepository service;

    public ResumableTask(DeviceRepository repository, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.service = repository;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.flags |= Integer.MIN_VALUE;
        return this.service.refreshDevice(null, this);
    }
}
