package a2;

import app.device.ControlViewModel;
import app.device.StepActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8 is the "Unlock" button of the lock screen: it asks authenticate for the biometric
 * prompt, whose success runs StepActionLambda 14 (unlock, then polling).
 */
public final class UnlockAction implements Function0 {
    public final int kind;
    public final Function1 authenticate;
    public final ControlViewModel viewModel;

    public UnlockAction(int kind, Function1 authenticate, ControlViewModel viewModel) {
        this.kind = kind;
        this.authenticate = authenticate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.authenticate.invoke(new StepActionLambda(this.viewModel, 14));
                return Unit.INSTANCE;
        }
    }
}
