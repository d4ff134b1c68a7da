package app.device;

import y9.c_2;

public final class RequestContinuation extends c_2 {
	public long savedLong;

	public final DeviceRepository repository;

	public Object result;

	public int label;

	@Override
	public final Object p(Object p2) {
		this.result = p2;
		// sendRequest gets this same object back, with result holding p2 and the sign bit of label
		// set.
		this.label |= (Integer.MIN_VALUE);
		return this.repository.sendRequest(this);
	}

	public RequestContinuation(DeviceRepository deviceRepository, c_2 p2) {
		super(p2);
		this.repository = deviceRepository;
	}
}
