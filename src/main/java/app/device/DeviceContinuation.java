package app.device;

import org.json.JSONException;

import y9.BaseContinuation;

public final class DeviceContinuation extends BaseContinuation {
    public Object result;
    public final DeviceSession session;
    public int label;

    public DeviceContinuation(DeviceSession deviceSession, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.session = deviceSession;
    }

    @Override // y9.BaseContinuation
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Sets the sign bit of label before passing this continuation back to getState, marking
        // the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.session.getState(this);
    }
}
