/*
 * Holds the paused state of ApiClient.fetchJson. A resume stores the result, sets the top bit of
 * label and keeps the lower bits. It then calls fetchJson again with null arguments and itself as
 * the continuation, so fetchJson works from the stored state.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchJsonContinuation extends ContinuationImpl {
    public final /* synthetic */ ApiClient api;
    public Object result;
    public int label;

    public FetchJsonContinuation(ApiClient apiClient, Continuation<Object> completion) {
        super(completion);
        this.api = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchJson(null, null, null, false, this);
    }
}
