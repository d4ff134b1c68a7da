/*
 * Supplies TextButton row content that shows one stored label through TextComposables.text; only
 * kind 5 composes anything, and the composer may skip the text when its changed flags allow.
 */
package app.device;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.wifi.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextButton content over one captured string. Kind 5 shows an option label of a picker list as
 * it is (ListItemContent).
 */
public final class OptionLabel implements Function3 {
    public final int kind;
    public final String label;

    public OptionLabel(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Any kind other than 5 falls through and returns Unit without touching the composer.
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The text is skipped only when the low bit of changed is clear and changed & 17
                // equals 16: changed = 16 skips, while 0 or 17 draws.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text(this.label, null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
