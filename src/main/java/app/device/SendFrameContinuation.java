/*
 * Holds the paused state of DeviceClient.sendFrame. On resume it stores the result and sets the
 * top bit of labelBits, leaving the lower bits as they were. It then calls sendFrame again with
 * null arguments and itself. The holder field is not set in this class.
 */
package app.device;

public final class SendFrameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final /* synthetic */ DeviceClient client;
    public Stream holder;
    public Object result;
    public int labelBits;

    public SendFrameContinuation(DeviceClient deviceClient, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.client = deviceClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.client.sendFrame(null, null, this);
    }
}
