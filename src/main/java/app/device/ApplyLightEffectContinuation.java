/*
 * Holds the suspended state of DeviceRepository.applyLightEffect between resumptions; its fields
 * keep that function's locals, the lock and a state word across suspension. On resume,
 * invokeSuspend stores the result, marks stateBits and calls owner.applyLightEffect again with
 * null, false and null for its other arguments and itself as the continuation.
 */
package app.device;

public final class ApplyLightEffectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int activeBrightness;
    public Object result;
    public boolean animationFailed;
    public int brightness;
    public EncodedImage effect;
    public final DeviceRepository owner;
    public kotlinx.coroutines.sync.Mutex semaphore;
    public String serial;
    public int stateBits;
    public Object target;

    public ApplyLightEffectContinuation(DeviceRepository deviceRepository, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.owner = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so 3 becomes
        // 0x80000003.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.applyLightEffect(null, false, null, this);
    }
}
