/*
 * Holds the suspended state of DeviceClient.openStream and, on resumption, calls openStream again
 * with itself so the call goes on.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientOpenStreamContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceClient session;
    public String savedText;

    public ClientOpenStreamContinuation(DeviceClient deviceSession, Continuation<Object> continuation) {
        super(continuation);
        this.session = deviceSession;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves the saved step in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.session.openStream(0, this);
    }
}
