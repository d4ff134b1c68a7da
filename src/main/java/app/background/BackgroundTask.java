/*
 * Runs the device-state refresh as a resumable coroutine body whose progress is kept in label. At
 * label 0 it calls refreshDeviceStates with itself as the continuation. If that call suspends, the
 * method returns the suspension marker and is later resumed at label 1, where it only checks the
 * result. kind is copied by create but never read in the body.
 */
package app.background;

import app.device.DeviceRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine bodies over the device repository, chosen by kind. Kind 8 (the only one built, by
 * TaskDispatcher case 14) refreshes every device's state.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceRepository repository;
    public final int kind;
    /**
     * 0 before the refresh call and 1 after it; any other value throws.
     */
    public int label;

    public BackgroundTask(DeviceRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackgroundTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackgroundTask(this.repository, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1 and
                // does not start a second refresh.
                this.label = 1;
                if (this.repository.refreshDeviceStates(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The refresh's result value is discarded; only a failure is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
