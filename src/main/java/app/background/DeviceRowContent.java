/*
 * Composable card body that draws one line of text: the captured device's name. Every switchId
 * takes the default branch, and it is skipped when Compose reports the inputs unchanged. It casts
 * scopeObject to ColumnScope, so it only fits a Card content slot.
 */
package app.background;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.device.NearbyDevice;
import app.wifi.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card bodies chosen by switchId. 4 is a Bluetooth search result: the advertised name of the
 * NearbyDevice (LS_ and six characters) that a tap on the card pairs.
 */
public final class DeviceRowContent implements Function3 {
    public final int switchId;
    /**
     * Cast to NearbyDevice when drawn, so any other value fails there.
     */
    public final Object captureA;

    public DeviceRowContent(int switchId, Object captureA) {
        this.switchId = switchId;
        this.captureA = captureA;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.switchId) {
            default:
                ColumnScope cardScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When the masked flags equal 16, no input changed, and the earlier output is
                // kept; bit 1 is passed on as the force flag.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    NearbyDevice device = (NearbyDevice) this.captureA;
                    // The style is the theme's titleMedium, read through LocalTypography at
                    // composition time.
                    TextComposables.text(device.name, app.layout.Paddings.padding(Modifier.Companion, 18), 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0);
                } else {
                    // Keeps the card's previous content without running it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
