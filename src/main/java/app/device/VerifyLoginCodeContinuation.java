package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyLoginCodeContinuation extends ContinuationImpl {
    public Object resultValue;
    public int label;
    public Object result;
    public int resumeFlags;
    public final DeviceRepository repository;

    public VerifyLoginCodeContinuation(DeviceRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption before re-entering verifyLoginCode with this continuation;
        // the other arguments are passed as null.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.verifyLoginCode(null, null, null, this);
    }
}
