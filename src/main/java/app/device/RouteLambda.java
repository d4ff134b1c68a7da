package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util.PickerDialogs;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds one of three calls. Each constructor fixes $r8$classId, and the Object fields take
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
                PickerDialogs.saveDialog(vm, key, value, save, discard, $composer, $changed, this.modifiers);
                break;
            case 1:
                t2.r_2 modifier = (t2.r_2) this.viewModel;
                i1.e_2 cfg = (i1.e_2) this.first;
                i1.g_2 st = (i1.g_2) this.second;
                t2.i text = (t2.i) this.callback;
                ComposableLambda row = (ComposableLambda) content2;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the constant 1597873 rather than a stored value. flags and modifiers go to
                // i1.b_2.b as ordinary arguments.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1597873);
                i1.b_2.b(modifier, cfg, st, text, this.flags, this.modifiers, row, $composer2, $changed2);
                break;
            default:
                t2.r_2 modifier2 = (t2.r_2) this.viewModel;
                i1.e_2 cfg2 = (i1.e_2) this.first;
                i1.g_2 st2 = (i1.g_2) this.second;
                i1.h0_2 row2 = (i1.h0_2) this.callback;
                ComposableLambda value2 = (ComposableLambda) content2;
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this case modifiers holds the changed value and gets bit 0 set, while flags
                // carries the selected value.
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(this.modifiers | 1);
                i1.b_2.a(modifier2, cfg2, st2, this.flags, row2, value2, $composer3, $changed4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 2 puts selected in flags and $changed in modifiers, the reverse of the roles case 0
     * gives them.
     */
    public RouteLambda(t2.r_2 modifier, i1.e_2 cfg, i1.g_2 st, int selected, i1.h0_2 text, ComposableLambda row, int $changed) {
        this.$r8$classId = 2;
        this.viewModel = modifier;
        this.first = cfg;
        this.second = st;
        this.flags = selected;
        this.callback = text;
        this.content = row;
        this.modifiers = $changed;
    }

    public RouteLambda(t2.r_2 modifier, i1.e_2 cfg, i1.g_2 st, t2.i text, int hint, int actions, ComposableLambda row, int $changed) {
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
