package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Continuation state for DeviceSession.fetchJson. Its fields keep the suspended call's locals
 * between resumptions.
 */
public final class ResumableState extends y9.c_2 {
    public JSONObject result;
    public String flags;
    public int position;
    public int index;
    public int stage;
    public int attempt;
    public Object count;
    public int labelState;
    public final DeviceSession session;

    public ResumableState(DeviceSession deviceSession, y9.c_2 continuation) {
        super(continuation);
        this.session = deviceSession;
    }

    @Override
    public final Object p(Object obj) throws DeviceException, JSONException {
        this.count = obj;
        // Setting the sign bit marks this as a resumption, so fetchJson continues from its saved
        // label.
        this.labelState |= Integer.MIN_VALUE;
        return this.session.fetchJson(null, 0, this);
    }
}
