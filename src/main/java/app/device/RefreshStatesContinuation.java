package app.device;

import java.util.Iterator;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Holds state for refreshDeviceStates between calls: the iterator, current JSON device, device info and mutex.
 * invokeSuspend re-enters refreshDeviceStates with this object and the sign bit of label set.
 */
public final class RefreshStatesContinuation extends ContinuationImpl {
	public long savedLong;


	public final DeviceRepository repository;


	public Object result;


	public int label;


	public Object step;


	public Iterator iterator;


	public JSONObject device;


	public DeviceInfo deviceInfo;


	public Mutex mutex;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;

		label |= (Integer.MIN_VALUE);

		return repository.refreshDeviceStates(this);
	}


	public RefreshStatesContinuation(DeviceRepository deviceRepository, Continuation<Object> completion) {

		super(completion);
		this.repository = deviceRepository;
	}
}
