package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDevicesContinuation extends ContinuationImpl {
	public long savedLong;

	public final DeviceRepository repository;

	public Object result;

	public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// syncDevices gets this same object back, with result holding result and the sign bit of label
		// set.
		this.label |= (Integer.MIN_VALUE);
		return this.repository.syncDevices(this);
	}

	public SyncDevicesContinuation(DeviceRepository deviceRepository, Continuation<Object> completion) {
		super(completion);
		this.repository = deviceRepository;
	}
}
