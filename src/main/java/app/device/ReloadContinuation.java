package app.device;

import org.json.JSONException;

/**
 * Saved state for resuming DeviceClient.postRequest. The sign bit of label marks a resumed call.
 */
public final class ReloadContinuation extends y9.c_2 {
    public final /* synthetic */ DeviceClient host;
    public Object result;
    public int label;

    public ReloadContinuation(DeviceClient deviceClient, y9.c_2 completion) {
        super(completion);
        this.host = deviceClient;
    }

    @Override
    public final Object p(Object obj) throws JSONException {
        this.result = obj;
        // Both postRequest arguments are null on re-entry; the resumed value travels in result.
        this.label |= Integer.MIN_VALUE;
        return this.host.postRequest(null, null, this);
    }
}
