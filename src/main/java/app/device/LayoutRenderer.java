package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util.PickerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutRenderer implements Function2
{
    public final EncodedImage context;
    public final Modifier bounds;
    public final int[] x;
    public final int in;
    public final int y;
    public final String label;
    public final int width;
    public final int height;

    /**
     * Parameters land under different field names: the int[] goes to x, x to in, in to y, the
     * String y to label, index to height.
     */
    public LayoutRenderer(EncodedImage context2, Modifier bounds, int[] label, int x, int in, String y, int width, int index) {
        this.context = context2;
        this.bounds = bounds;
        this.x = label;
        this.in = x;
        this.y = in;
        this.label = y;
        this.width = width;
        this.height = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changedObj is ignored; the changed value is always width | 1 passed through
        // updateChangedFlags, and height goes last.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(width | 1);
        PickerDialogs.pixelGrid(context, bounds, x, in, y, label, composer, $changed$iv, height);
        return Unit.INSTANCE;
    }
}
