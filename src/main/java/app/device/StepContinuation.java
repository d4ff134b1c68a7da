package app.device;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int activeBrightness;
    public Object altAnimationResult;
    public boolean animationFailed;
    public int brightness;
    public EncodedImage effect;
    public final DeviceRepository owner;
    public kotlinx.coroutines.sync.Mutex semaphore;
    public String serial;
    public int stateBits;
    public Object target;

    public StepContinuation(DeviceRepository deviceRepository, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.owner = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.altAnimationResult = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so 3 becomes
        // 0x80000003.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.applyLightEffect(null, false, null, this);
    }
}
