/*
 * Replays a PickerDialogs.progressSlider call when Compose restarts its scope. The constructor
 * captures the slider's arguments, and invoke passes them back to progressSlider with the given
 * composer, a fixed changed value and the stored defaults.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.PickerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ProgressSliderRestartLambda implements Function2
{
    public final ControlViewModel vm;
    public final String label;
    public final float progress;
    public final ClosedFloatingPointRange range;
    public final String valueText;
    public final Function1 onChange;
    /**
     * Default-argument mask of the original call, forwarded unchanged on every restart.
     */
    public final int defaults;

    /**
     * Only defaults is kept; the changed argument is not stored.
     */
    public ProgressSliderRestartLambda(ControlViewModel vm, String label, float progress, ClosedFloatingPointRange range, String valueText, Function1 onChange, int changed, int defaults) {
        this.vm = vm;
        this.label = label;
        this.progress = progress;
        this.range = range;
        this.valueText = valueText;
        this.onChange = onChange;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument to invoke is never read.
        Composer composer = (Composer) composerObj;
        // changedObj is ignored; the changed value is always 57 passed through
        // updateChangedFlags, and defaults goes last.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(57);
        // Because changed is not stored, every restart passes the same flags, no matter which
        // flags the first call carried.
        PickerDialogs.progressSlider(vm, label, progress, range, valueText, onChange, composer, $changed$iv, defaults);
        return Unit.INSTANCE;
    }
}
