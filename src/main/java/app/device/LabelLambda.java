package app.device;

import androidx.compose.runtime.Composer;
import app.util.Provider;
import app.wifi.ui.u6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label content. The text is looked up through viewModel.translate(labelKey) on each invocation
 * rather than stored.
 */
public final class LabelLambda implements Function3 {
    public final int $r8$classId;
    public final ControlViewModel viewModel;
    public final String labelKey;

    public LabelLambda(ControlViewModel controlViewModel, String str, int i) {
        this.$r8$classId = i;
        this.viewModel = controlViewModel;
        this.labelKey = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                Intrinsics.checkNotNullParameter((i1.c1_2) obj, "$this$TextButton");
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Mask 0x11 keeps bits 0 and 4. Only a result of exactly 16 fails the check, for
                // example an input of 16 or 18.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    u6_2.b(this.viewModel.translate(this.labelKey), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((k1.c_2) obj, "$this$item");
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Unlike the other cases, this passes the w value read from
                    // composer2.consume(e2.c1_2.a) and uses mask 262138. It returns directly instead of
                    // breaking, with the same result.
                    u6_2.b(this.viewModel.translate(this.labelKey), null, ((e2.b1_2) composer2.consume(e2.c1_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((i1.c1_2) obj, "$this$TextButton");
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer3.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    u6_2.b(this.viewModel.translate(this.labelKey), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    // Emitted after the label, so it follows the text inside the same TextButton.
                    e2.e2_2.b(Provider.get(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
