package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.util.PickerDialogs;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one of two calls. Each constructor fixes $r8$classId, and the Object fields take
 * whatever types that case casts them to. A field's meaning therefore depends on which constructor
 * built the instance.
 */
public final class RouteLambda implements Function2 {
    public final int $r8$classId;
    public final Object viewModel;
    public final Object first;
    public final Object second;
    public final Object callback;
    public final Function content;
    public final int flags;
    public final int modifiers;

    public RouteLambda(ControlViewModel controlViewModel, String str, String str2, Function0 function0, Function1 function1, int i, int i2) {
        this.$r8$classId = 0;
        this.viewModel = controlViewModel;
        this.first = str;
        this.second = str2;
        this.callback = function0;
        this.content = function1;
        this.flags = i;
        this.modifiers = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function content2 = this.content;
        switch (this.$r8$classId) {
            case 0:
                ControlViewModel vm = (ControlViewModel) this.viewModel;
                String key = (String) this.first;
                String value = (String) this.second;
                Function0 save = (Function0) this.callback;
                Function1 discard = (Function1) content2;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forces bit 0 on the stored flags before updateChangedFlags; for example, 6 becomes 7. The
                // incoming int is unboxed and ignored, so null there throws NullPointerException.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PickerDialogs.textInputDialog(vm, key, value, save, discard, $composer, $changed, this.modifiers);
                break;
            case 1:
                Modifier modifier = (Modifier) this.viewModel;
                Arrangement.Horizontal cfg = (Arrangement.Horizontal) this.first;
                Arrangement.Vertical st = (Arrangement.Vertical) this.second;
                Alignment.Vertical text = (Alignment.Vertical) this.callback;
                ComposableLambda row = (ComposableLambda) content2;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the constant 1597873 rather than a stored value. flags and modifiers go to
                // FlowRow as ordinary arguments.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1597873);
                FlowLayoutKt.FlowRow(modifier, cfg, st, text, this.flags, this.modifiers, (Function3) row, $composer2, $changed2, 41);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public RouteLambda(Modifier modifier, Arrangement.Horizontal cfg, Arrangement.Vertical st, Alignment.Vertical text, int hint, int actions, ComposableLambda row, int $changed) {
        this.$r8$classId = 1;
        this.viewModel = modifier;
        this.first = cfg;
        this.second = st;
        this.callback = text;
        this.flags = hint;
        this.modifiers = actions;
        this.content = row;
    }
}
