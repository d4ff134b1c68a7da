/*
 * Holds the suspended state of DeviceClient.uploadMedia; resuming stores the result in value and
 * re-enters uploadMedia with this continuation and a null first argument.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientUploadMediaContinuation extends ContinuationImpl {
    public EncodedImage result;
    public Object value;
    public int label;
    public final DeviceClient client;

    public ClientUploadMediaContinuation(DeviceClient client, Continuation<Object> continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit is set without clearing the saved step bits.
        this.label |= Integer.MIN_VALUE;
        return this.client.uploadMedia(null, this);
    }
}
