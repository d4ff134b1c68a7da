package app.device;

import org.json.JSONException;

/**
 * Resumption state for DeviceClient.resetOverlay. p stores the result and re-enters the method,
 * passing null for the stream.
 */
public final class SyncContinuation extends y9.c_2 {
    public Stream request;
    public int state;
    public Object result;
    public final DeviceClient this$0;

    public SyncContinuation(DeviceClient deviceClient, y9.c_2 baseContinuation) {
        super(baseContinuation);
        this.this$0 = deviceClient;
    }

    @Override
    public final Object p(Object obj) throws SetupException, JSONException {
        this.result = obj;
        // Only the sign bit is added; the low bits of state are kept as they were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resetOverlay(null, this);
    }
}
