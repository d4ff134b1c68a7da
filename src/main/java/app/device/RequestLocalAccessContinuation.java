/*
 * Carries a suspended requestLocalAccess call. invokeSuspend stores the delivered result and
 * re-enters requestLocalAccess with null for its first two arguments and this object as its
 * continuation.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

/**
 * Resume state for requestLocalAccess. userId and metadata are kept on this object between calls.
 */
public final class RequestLocalAccessContinuation extends ContinuationImpl {
	public long savedLong;
	public final DeviceRepository deviceRepository;
	public Object result;
	public int label;
	public String userId;
	public JSONObject metadata;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR with Integer.MIN_VALUE sets only the top bit, so label 2 becomes 0x80000002 and keeps
		// its low bits.
		this.label |= Integer.MIN_VALUE;
		return deviceRepository.requestLocalAccess(null, null, this);
	}

	public RequestLocalAccessContinuation(DeviceRepository deviceRepository, Continuation<Object> completion) {
		super(completion);
		this.deviceRepository = deviceRepository;
	}

}
