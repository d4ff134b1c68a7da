package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspension state of DeviceRepository.setStartupMode.
public final class SetStartupModeContinuation extends ContinuationImpl {
    public int intA;
    public int intB;
    public String stringA;
    public String stringB;
    public Mutex mutex;
    public Object result;
    public DeviceClient client;
    public final DeviceRepository repository;
    public int resultFlags;

    public SetStartupModeContinuation(DeviceRepository deviceRepository, Continuation<Object> completion) {
        super(completion);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit is set on every resumption before setStartupMode is re-entered with null
        // arguments. The values it needs travel in the fields above, not in its parameters.
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.setStartupMode(null, null, this);
    }
}
