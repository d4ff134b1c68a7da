/*
 * Suspension record for DeviceRepository.openStream: it holds the repository, the resumed result
 * and several public fields, and resuming calls openStream again with itself.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class OpenStreamContinuation extends ContinuationImpl {
    /**
     * Of all fields, this class touches only owner, result and flags; label is a separate field
     * from flags.
     */
    public String tag;
    public Mutex suspendSource;
    public DeviceClient pendingState;
    public int label;
    public int index;
    public final DeviceRepository owner;
    public int flags;
    public Object result;
    public int count;

    public OpenStreamContinuation(DeviceRepository repository, Continuation<Object> continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells openStream that it is being resumed.
        flags |= Integer.MIN_VALUE;
        // The same null and 0 arguments are passed on every resume.
        return owner.openStream(null, 0, this);
    }
}
