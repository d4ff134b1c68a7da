/*
 * Suspension record for DeviceClient.getState: it keeps the session, the resumed result and a
 * label, and resuming re-enters getState with itself.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetStateContinuation extends ContinuationImpl {
    public Object result;
    public final DeviceClient session;
    public int label;

    public GetStateContinuation(DeviceClient deviceSession, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.session = deviceSession;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before this record goes back to getState.
        this.label |= Integer.MIN_VALUE;
        return this.session.getState(this);
    }
}
