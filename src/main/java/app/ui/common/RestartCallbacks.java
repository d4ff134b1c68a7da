/*
 * Recomposes DevicePanelKt.ColorRow when the Compose runtime restarts it. There is a single
 * branch, so every kind does the same.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.device.ControlViewModel;
import app.util.DevicePanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas over (vm, color, onClick, changed). Kind 3 composes DevicePanelKt.ColorRow again. */
public final class RestartCallbacks implements Function2 {
    public final ControlViewModel vm;
    public final int color;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public RestartCallbacks(ControlViewModel vm, int color, Function0 onClick, int changed, int kind) {
        this.vm = vm;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            default:
                // The flags stored at construction, plus the force bit, are passed on instead of
                // the flags argument. This makes ColorRow recompose rather than skip.
                DevicePanelKt.ColorRow(this.vm, this.color, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
