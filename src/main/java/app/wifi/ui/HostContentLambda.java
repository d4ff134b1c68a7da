/*
 * Holds the dialog body that DialogHost passes to Dialog. The composer calls invoke with its
 * changed flags, and the lambda composes model.content or skips its group.
 */
package app.wifi.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog bodies chosen by kind. 0 composes the content of the DialogHost model.
 */
public final class HostContentLambda implements Function2 {
    public final int kind;
    public final w6.DialogRequest model;

    public HostContentLambda(int kind, w6.DialogRequest model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // No case is listed, so every kind runs the default branch.
        switch (this.kind) {
            default:
                // Skips only when changed & 3 equals 2. For example, 2 may skip, while 0 or 3
                // composes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.model.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
