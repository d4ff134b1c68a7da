/*
 * Holds the suspended locals and resume state for DeviceRepository.closeStream, and re-enters that
 * method with itself as the continuation whenever it resumes.
 */
package app.device;

public final class CloseStreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public kotlinx.coroutines.sync.Mutex lock;
    public DeviceClient client;
    public ConnectionState connection;
    public String value;
    public DeviceRepository repository;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;
    public final DeviceRepository owner;

    public CloseStreamContinuation(DeviceRepository owner, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.closeStream(null, this);
    }
}
