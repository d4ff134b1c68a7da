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
    public Mutex cipherState;
    public Object result;
    public DeviceClient keyHolder;
    public final DeviceRepository outer;
    public int resultFlags;

    public SetStartupModeContinuation(DeviceRepository deviceRepository, Continuation<Object> completion) {
        super(completion);
        this.outer = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit is set on every resumption before setStartupMode is re-entered with null
        // arguments. The values it needs travel in the fields above, not in its parameters.
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.setStartupMode(null, null, this);
    }
}
