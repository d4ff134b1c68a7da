/*
 * Holds resume state for DeviceRepository.logout: invokeSuspend saves the delivered result, raises
 * the sign bit of resumeFlags and calls logout again with false and this object.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final DeviceRepository owner;

    public LogoutContinuation(DeviceRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a value of 2 becomes 0x80000002.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.logout(false, this);
    }
}
