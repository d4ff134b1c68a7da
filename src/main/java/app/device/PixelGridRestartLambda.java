package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util.PickerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PixelGridRestartLambda implements Function2
{
    public final EncodedImage encoded;
    public final Modifier modifier;
    public final int[] overrideRows;
    public final int gridWidth;
    public final int gridHeight;
    public final String label;
    public final int changed;
    public final int defaults;

    /**
     * Restarts pixelGrid with the arguments of the call that composed it; the changed flags
     * get their force bit.
     */
    public PixelGridRestartLambda(EncodedImage encoded, Modifier modifier, int[] overrideRows, int gridWidth, int gridHeight, String label, int changed, int defaults) {
        this.encoded = encoded;
        this.modifier = modifier;
        this.overrideRows = overrideRows;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changedObj is ignored; the changed value is always changed | 1 passed through
        // updateChangedFlags, and defaults goes last.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PickerDialogs.pixelGrid(encoded, modifier, overrideRows, gridWidth, gridHeight, label, composer, $changed$iv, defaults);
        return Unit.INSTANCE;
    }
}
