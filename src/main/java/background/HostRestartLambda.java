/*
 * Stores a DialogHost call so it can be restarted. DialogHost registers this lambda through
 * updateScope, and invoke repeats showContent with the stored model and flags.
 */
package background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.wifi.ui.DialogHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks chosen by kind. 2 composes DialogHost.showContent again with the stored model
 * and changed flags.
 */
public final class HostRestartLambda implements Function2 {
    public final DialogHost host;
    public final w6.DialogRequest model;
    /**
     * The caller's original changed value, not DialogHost's dirty bits.
     */
    public final int changed;
    public final int kind;

    public HostRestartLambda(DialogHost host, w6.DialogRequest model, int changed, int kind) {
        this.host = host;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            default:
                // Bit 0 is forced on, so a stored 0 goes to updateChangedFlags as 1. Every kind
                // reaches this branch.
                this.host.showContent(this.model, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
