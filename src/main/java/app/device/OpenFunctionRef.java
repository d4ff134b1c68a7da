package app.device;

import ga.FunctionRef;
import ga.ReferenceOwner;
import fa.Function1;
import h2.MutableState;
import app.util.HomeScreens;
import ga.Intrinsics;
import s9.Unit;

/**
 * Function reference for open. invoke passes the string, together with control and appLoading, to
 * buildServerUrl.
 */
public final class OpenFunctionRef extends FunctionRef implements Function1 {
    public final ControlViewModel control;
    public final MutableState appLoading;

    public OpenFunctionRef(ControlViewModel controlViewModel, MutableState mutableState) {
        super(1, ReferenceOwner.class, "open", "LightSmartApp$open(Lcom/c2345/lightsmart/LightSmartModel;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.control = controlViewModel;
        this.appLoading = mutableState;
    }

    @Override // fa.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before buildServerUrl runs.
        Intrinsics.checkParam(str, "p0");
        HomeScreens.buildServerUrl(this.control, this.appLoading, str);
        return Unit.INSTANCE;
    }
}
