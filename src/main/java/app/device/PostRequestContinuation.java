/*
 * Holds the paused state of DeviceClient.postRequest. On resume it stores the result and sets the
 * top bit of label without clearing the lower bits. It then calls postRequest again with null
 * arguments, passing itself so the call can pick up the stored state.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostRequestContinuation extends ContinuationImpl {
    public final /* synthetic */ DeviceClient client;
    public Object result;
    public int label;

    public PostRequestContinuation(DeviceClient deviceClient, Continuation<Object> completion) {
        super(completion);
        this.client = deviceClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.postRequest(null, null, this);
    }
}
