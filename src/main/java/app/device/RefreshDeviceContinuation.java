/*
 * Holds resume state for DeviceRepository.refreshDevice: invokeSuspend stores the result, sets the
 * sign bit of flags and re-enters refreshDevice with a null first argument and this object.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshDeviceContinuation extends ContinuationImpl {
    /**
     * Never assigned in this class.
     */
    public String token;
    public Object result;
    public int flags;

    public final DeviceRepository repository;

    public RefreshDeviceContinuation(DeviceRepository repository, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.refreshDevice(null, this);
    }
}
