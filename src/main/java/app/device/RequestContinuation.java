package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
	public long savedLong;

	public final DeviceRepository repository;

	public Object result;

	public int label;

	@Override
	public final Object invokeSuspend(Object p2) {
		this.result = p2;
		// syncDevices gets this same object back, with result holding p2 and the sign bit of label
		// set.
		this.label |= (Integer.MIN_VALUE);
		return this.repository.syncDevices(this);
	}

	public RequestContinuation(DeviceRepository deviceRepository, Continuation<Object> p2) {
		super(p2);
		this.repository = deviceRepository;
	}
}
