/*
 * Carries a suspended rotateApiKey call on its DeviceRepository, with a slot for the value
 * delivered on resume and a step label.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for DeviceRepository.rotateApiKey.
 */
public final class RotateApiKeyContinuation extends ContinuationImpl {
    public DeviceRepository receiver;
    public Object result;
    public int label;
    public final DeviceRepository repository;

    public RotateApiKeyContinuation(DeviceRepository deviceRepository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = deviceRepository;
    }

    /**
     * Stores the result and sets label's sign bit before calling rotateApiKey again with this
     * object, which marks the call as a resumption of this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.rotateApiKey(this);
    }
}
