/*
 * Holds the bring-into-view composition local and one shared PivotBringIntoViewSpec instance. Both
 * are set once, when the class loads.
 */
package app.ui.lights;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BringIntoViewSpecs {
    public static final ProvidableCompositionLocal LOCAL_SPEC;
    public static final PivotBringIntoViewSpec PIVOT;

    static {
        LOCAL_SPEC = BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();
        PIVOT = new PivotBringIntoViewSpec();
    }
}
