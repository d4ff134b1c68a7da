/*
 * Carries a suspended sendCommand call on its DeviceRepository: the value delivered on resume, a
 * step label, and fields for a query, a JSON object, a body and several counters.
 */
package app.device;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendCommandContinuation extends ContinuationImpl {
    public String query;
    public JSONObject json;
    public String body;
    public int limit;
    public int offset;
    public int attempt;
    public int count;
    public Object result;
    public int label;
    public final DeviceRepository repository;

    public SendCommandContinuation(DeviceRepository deviceRepository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = deviceRepository;
    }

    /**
     * Resumes by storing the result, setting label's sign bit and calling sendCommand with null
     * for both leading arguments and this continuation as the last.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendCommand(null, null, this);
    }
}
