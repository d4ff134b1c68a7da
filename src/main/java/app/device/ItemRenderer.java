package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.PickerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ItemRenderer implements Function2
{
    public final ControlViewModel context;
    public final String title;
    public final float size;
    public final ClosedFloatingPointRange color;
    public final String subtitle;
    public final Function1 onClick;
    public final int flags2;

    /**
     * Only flags2 is kept; the flags argument is not stored.
     */
    public ItemRenderer(ControlViewModel context2, String title, float size, ClosedFloatingPointRange color, String subtitle, Function1 onClick, int flags, int flags2) {
        this.context = context2;
        this.title = title;
        this.size = size;
        this.color = color;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changedObj is ignored; the changed value is always 57 passed through
        // updateChangedFlags, and flags2 goes last.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(57);
        PickerDialogs.progressSlider(context, title, size, color, subtitle, onClick, composer, $changed$iv, flags2);
        return Unit.INSTANCE;
    }
}
