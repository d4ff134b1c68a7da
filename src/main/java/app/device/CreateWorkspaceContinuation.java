package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended DeviceRepository.createWorkspace call: the value it resumed with, a saved
 * repository and the state label.
 */
public final class CreateWorkspaceContinuation extends ContinuationImpl {
    public Object result;
    public DeviceRepository savedRepository;
    public int label;
    public final DeviceRepository repository;

    public CreateWorkspaceContinuation(DeviceRepository deviceRepository, Continuation<Object> completion) {
        super(completion);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the lower bits of label still hold the
        // state index.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createWorkspace(this);
    }
}
