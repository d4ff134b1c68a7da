/*
 * Holds a suspended sendStreamData call's locals (token, data, mutex, index) and, when resumed,
 * records the result, sets the top bit of flags and calls DeviceRepository.sendStreamData again
 * with itself.
 */
package app.device;

public final class SendStreamDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String token;
    public byte[] data;
    public kotlinx.coroutines.sync.Mutex source;
    public int index;
    public Object result;
    public int flags;

    public final DeviceRepository repository;

    public SendStreamDataContinuation(DeviceRepository repository, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return repository.sendStreamData(null, null, this);
    }
}
