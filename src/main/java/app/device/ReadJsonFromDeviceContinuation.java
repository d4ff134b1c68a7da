/*
 * Holds the resume state for BleDeviceManager.readJsonFromDevice: invokeSuspend stores the resumed
 * value, sets the sign bit of stateBits, and calls readJsonFromDevice again with a null argument
 * and this object.
 */
package app.device;

public final class ReadJsonFromDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BleDeviceManager owner;
    public int stateBits;
    public Object result;

    public ReadJsonFromDeviceContinuation(BleDeviceManager bleDeviceManager, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.owner = bleDeviceManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.readJsonFromDevice(null, this);
    }
}
