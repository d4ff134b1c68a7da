/*
 * Binds a view model and a mutable server-URL state into a one-argument callable whose reference
 * metadata names HomeScreens and open.
 */
package app.device;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.util.HomeScreens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function reference for open. invoke passes the string, together with viewModel and serverUrl, to
 * buildServerUrl.
 */
public final class OpenFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final ControlViewModel viewModel;
    public final MutableState serverUrl;

    public OpenFunctionRef(ControlViewModel controlViewModel, MutableState serverUrl) {
        // Arity, owner, name and signature are what the reference reports about itself; they do
        // not change what invoke calls.
        super(1, HomeScreens.class, "open", "LightSmartApp$open(Lcom/c2345/lightsmart/LightSmartModel;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.viewModel = controlViewModel;
        this.serverUrl = serverUrl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String type = (String) value;
        // A null argument fails here before buildServerUrl runs; that call's result is discarded
        // and Unit is returned.
        Intrinsics.checkNotNullParameter(type, "p0");
        HomeScreens.buildServerUrl(this.viewModel, this.serverUrl, type);
        return Unit.INSTANCE;
    }
}
