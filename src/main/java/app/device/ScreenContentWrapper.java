/*
 * Picks which screen composable to draw for a view model and item list. Kinds 0 and 1 both go to
 * HomeContent, and every other kind goes to SyncScreen. The invoke-time change flags are ignored,
 * and each call passes updateChangedFlags(1) instead.
 */
package app.device;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.BluetoothScreenKt;
import app.util.HomeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 both render HomeContent; any other kind renders SyncScreen. The third
 * constructor argument is not stored.
 */
public final class ScreenContentWrapper implements Function2 {
    public final /* synthetic */ int kind;
    public final ControlViewModel viewModel;
    public final List items;

    public ScreenContentWrapper(ControlViewModel controlViewModel, List items, int changed, int kind) {
        this.kind = kind;
        this.viewModel = controlViewModel;
        this.items = items;
    }

    /**
     * changedArg is never read, so every call passes the same flag value whatever the caller
     * reported.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                HomeScreens.HomeContent(this.viewModel, this.items, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                HomeScreens.HomeContent(this.viewModel, this.items, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // SyncScreen gets the same view model and list that HomeContent would have had.
                BluetoothScreenKt.SyncScreen(this.viewModel, this.items, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
