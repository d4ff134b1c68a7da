package app.device;

public final class StepContinuation extends y9.c_2 {
    public int activeBrightness;
    public Object altAnimationResult;
    public boolean animationFailed;
    public int brightness;
    public LightEffect effect;
    public final DeviceRepository owner;
    public ya.a_2 semaphore;
    public String serial;
    public int stateBits;
    public Object target;

    public StepContinuation(DeviceRepository deviceRepository, y9.c_2 completion) {
        super(completion);
        this.owner = deviceRepository;
    }

    @Override
    public final Object p(Object obj) {
        this.altAnimationResult = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so 3 becomes
        // 0x80000003.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.applyLightEffect(null, false, null, this);
    }
}
