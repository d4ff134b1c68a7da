package app.device;

/**
 * Locals saved across a suspended DeviceRepository.uploadMedia call. Resuming re-enters that
 * method.
 */
public final class ReconnectContinuation extends y9.c_2 {
    public DeviceClient session;
    public int state;
    public Object result;
    public EncodedImage request;
    public String pendingLabel;
    public ya.a_2 flow;
    public int retries;
    public long timestamp;
    public int step;
    public final DeviceRepository this$0;

    public ReconnectContinuation(DeviceRepository deviceRepository, y9.c_2 baseContinuation) {
        super(baseContinuation);
        this.this$0 = deviceRepository;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a step held in the low bits survives: 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.uploadMedia(null, null, this);
    }
}
