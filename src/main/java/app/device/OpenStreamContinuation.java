package app.device;

import org.json.JSONException;

import y9.BaseContinuation;

public final class OpenStreamContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final DeviceSession session;
    public String savedText;

    public OpenStreamContinuation(DeviceSession deviceSession, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.session = deviceSession;
    }

    @Override // y9.BaseContinuation
    public final Object invokeSuspend(Object obj) throws JSONException, SetupException {
        this.result = obj;
        // Sets the sign bit of label before handing this continuation back to openStream, which
        // marks the call as a re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.session.openStream(0, this);
    }
}
