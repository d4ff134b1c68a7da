package app.device;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.util.HomeScreens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function reference for open. invoke passes the string, together with control and appLoading, to
 * buildServerUrl.
 */
public final class OpenFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final ControlViewModel control;
    public final MutableState appLoading;

    public OpenFunctionRef(ControlViewModel controlViewModel, MutableState mutableState) {
        super(1, HomeScreens.class, "open", "LightSmartApp$open(Lcom/c2345/lightsmart/LightSmartModel;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.control = controlViewModel;
        this.appLoading = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String str = (String) value;
        // A null argument throws here, before buildServerUrl runs.
        Intrinsics.checkNotNullParameter(str, "p0");
        HomeScreens.buildServerUrl(this.control, this.appLoading, str);
        return Unit.INSTANCE;
    }
}
