/*
 * Holds the suspended state of DeviceRepository.findLocalSession. invokeSuspend records the
 * resumed result and sets the top bit of state. It then re-enters findLocalSession with a null
 * first argument and this continuation.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindLocalSessionContinuation extends ContinuationImpl {
    public DeviceClient session;
    public int state;
    public Object result;
    public final DeviceRepository repository;

    public FindLocalSessionContinuation(DeviceRepository deviceRepository, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.findLocalSession(null, this);
    }
}
