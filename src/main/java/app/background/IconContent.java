package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.wifi.ui.IconViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon slot of a navigation bar item (ButtonLabelContent kind 8): the item's icon, with no content
 * description since the item's label names it.
 */
public final class IconContent implements Function2 {
    public final int kind;
    public final ImageVector icon;

    public IconContent(int kind, ImageVector icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (this.kind) {
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconViews.icon(this.icon, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
