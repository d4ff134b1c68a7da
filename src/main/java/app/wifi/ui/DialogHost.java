package app.wifi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function2;
import background.HostRestartLambda;

public final class DialogHost {
    public static final DialogHost INSTANCE = new DialogHost();

    public final void showContent(w6.DialogRequest model, Composer composer, int changed) {
        composer.startRestartGroup(1565826668);
        // There is a single parameter slot: 4 when changed reports model, else 2. Worked: changed 0
        // and no report gives 2, and (2 & 3) == 2.
        int dirty = (composer.changed(model) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AndroidDialog_androidKt.Dialog(model.onDismissRequest, model.properties, (Function2) ComposableLambdaKt.rememberComposableLambda(1163527043, true, new HostContentLambda(0, model), composer, 54), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup() returns null, no restart lambda is set. The original changed, not
        // dirty, is what gets stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostRestartLambda(this, model, changed, 2));
        }
    }
}
