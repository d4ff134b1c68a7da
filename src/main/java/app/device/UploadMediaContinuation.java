/*
 * Keeps the state of a suspended DeviceRepository.uploadMedia call between resumptions. The
 * session, request, label, mutex, retry count, timestamp and step fields carry its data across
 * suspension points.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class UploadMediaContinuation extends ContinuationImpl {
    public DeviceClient session;
    public int state;
    public Object result;
    public EncodedImage request;
    public String pendingLabel;
    public Mutex flow;
    public int retries;
    public long timestamp;
    public int step;
    public final DeviceRepository repository;

    public UploadMediaContinuation(DeviceRepository deviceRepository, Continuation<Object> baseContinuation) {
        super(baseContinuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the state as resumed. uploadMedia is then re-entered with
        // null arguments and this object, so any data it needs must come from these fields.
        this.state |= Integer.MIN_VALUE;
        return this.repository.uploadMedia(null, null, this);
    }
}
