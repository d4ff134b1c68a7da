package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

/**
 * Continuation state for DeviceClient.sendCommandAndConfirm. Its fields keep the suspended call's locals
 * between resumptions.
 */
public final class SendCommandAndConfirmContinuation extends ContinuationImpl {
    public JSONObject result;
    public String flags;
    public int position;
    public int index;
    public int stage;
    public int attempt;
    public Object count;
    public int labelState;
    public final DeviceClient session;

    public SendCommandAndConfirmContinuation(DeviceClient deviceSession, Continuation<Object> continuation) {
        super(continuation);
        this.session = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.count = result;
        // Setting the sign bit marks this as a resumption, so sendCommandAndConfirm continues from its saved
        // label.
        this.labelState |= Integer.MIN_VALUE;
        return this.session.sendCommandAndConfirm(null, 0, this);
    }
}
