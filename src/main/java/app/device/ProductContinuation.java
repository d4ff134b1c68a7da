package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for DeviceRepository.rotateApiKey.
 */
public final class ProductContinuation extends ContinuationImpl {
    public DeviceRepository receiver;
    public Object result;
    public int label;
    public final DeviceRepository repository;

    public ProductContinuation(DeviceRepository deviceRepository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells rotateApiKey to resume with this continuation instead of
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.rotateApiKey(this);
    }
}
