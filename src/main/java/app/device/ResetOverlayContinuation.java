package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for DeviceClient.resetOverlay. invokeSuspend stores the result and re-enters
 * the method, passing null for the stream.
 */
public final class ResetOverlayContinuation extends ContinuationImpl {
    public Stream request;
    public int state;
    public Object result;
    public final DeviceClient client;

    public ResetOverlayContinuation(DeviceClient deviceClient, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.client = deviceClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the low bits of state are kept as they were.
        this.state |= Integer.MIN_VALUE;
        return this.client.resetOverlay(null, this);
    }
}
