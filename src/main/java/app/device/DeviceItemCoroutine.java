/*
 * Runs one device action as a restartable suspend lambda. create copies the view model, device and
 * kind into a fresh instance, invoke starts that instance with Unit, and invokeSuspend drives a
 * two-state machine. State 0 calls the extension chosen by kind and passes this object as its
 * continuation. State 1 is reached when that call resumes, and it only checks the result for
 * failure.
 */
package app.device;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspend action over one device, run by ControlViewModel.runBusy. Kind 0 unbinds it and goes
 * home (unbindAndGoHome); kind 1 waits for the pending load and toggles its light
 * (applyLightAfterLoad). The bodies live in DeviceItemActions.kt.
 */
public final class DeviceItemCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ControlViewModel viewModel;
    public final DeviceInfo target;
    public final int kind;
    public int label;

    public DeviceItemCoroutine(ControlViewModel viewModel, DeviceInfo target, Continuation completion, int kind) {
        // The arity of 1 matches Function1, whose single argument is the completion continuation
        // that invoke receives.
        super(1, completion);
        this.viewModel = viewModel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new DeviceItemCoroutine(this.viewModel, this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DeviceItemCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resumption after a suspension lands in
                // case 1 and does not run the action a second time.
                this.label = 1;
                Object step = this.kind == 0
                        ? DeviceItemActionsKt.unbindAndGoHome(this.viewModel, this.target, this)
                        : DeviceItemActionsKt.applyLightAfterLoad(this.viewModel, this.target, this);
                if (step == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Unit is returned both when the action finishes without suspending and after a
        // resumption, so the caller gets the same value either way.
        return Unit.INSTANCE;
    }
}
