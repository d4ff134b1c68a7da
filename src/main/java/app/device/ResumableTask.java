package app.device;

import org.json.JSONException;

public final class ResumableTask extends y9.c_2 {
    public String token;
    public Object result;
    public int flags;

    public final DeviceRepository service;

    public ResumableTask(DeviceRepository repository, y9.c_2 baseContinuation) {
        super(baseContinuation);
        this.service = repository;
    }

    @Override
    public final Object p(Object var1) throws JSONException {
        this.result = var1;
        this.flags |= Integer.MIN_VALUE;
        return this.service.refreshDevice(null, this);
    }
}
