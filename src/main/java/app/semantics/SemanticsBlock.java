/*
 * Acts as a semantics lambda that writes the stored label into the receiver's content description.
 * Every kind value reaches the same default branch, so kind does not change the result.
 */
package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics blocks chosen by kind. 4 gives the light preview grid its label as content
 * description.
 */
public final class SemanticsBlock implements Function1 {
    public final String label;
    public final int kind;

    public SemanticsBlock(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        // A null receiver throws here, before any property is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        switch (this.kind) {
            default:
                SemanticsPropertiesKt.setContentDescription(semantics, this.label);
                return Unit.INSTANCE;
        }
    }
}
