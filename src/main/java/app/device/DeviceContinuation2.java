package app.device;

import java.util.Iterator;

import org.json.JSONObject;

import y9.c_2;

/**
 * Holds state for loadDevices between calls: the iterator, current JSON device, client and mutex.
 * p re-enters loadDevices with this object and the sign bit of label set.
 */
public final class DeviceContinuation2 extends c_2 {
	public long savedLong;


	public final DeviceRepository stateMachine;


	public Object result;


	public int label;


	public DeviceStep step;


	public Iterator index;


	public JSONObject device;


	public DeviceInfo client;


	public ya.a_2 mutex;

	@Override
	public final Object p(Object result) {
		this.result = result;

		label |= (Integer.MIN_VALUE);

		return stateMachine.loadDevices(this);
	}


	public DeviceContinuation2(DeviceRepository deviceRepository, c_2 completion) {

		super(completion);
		this.stateMachine = deviceRepository;
	}
}
