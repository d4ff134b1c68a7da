package background;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.device.SetupState;
import app.device.ValueSetter;
import app.wifi.ui.TextComposables;
import com.espressif.provisioning.WiFiAccessPoint;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Wi-Fi chooser list, chosen by kind. 8 adds one item per network of the setup state; 9 is
 * such an item (a WiFiAccessPoint), its SSID as a full-width clickable row. A click
 * (ValueSetter 0) puts the SSID into the Wi-Fi name state and clears the chooser state, which
 * closes the dialog.
 */
public final class ListContentLambda implements Function1, Function3 {
    public final Object first;
    public final MutableState ssidState;
    public final MutableState showChooser;
    public final int kind;

    public ListContentLambda(Object first, MutableState ssidState, MutableState showChooser, int kind) {
        this.first = first;
        this.ssidState = ssidState;
        this.showChooser = showChooser;
        this.kind = kind;
    }

    // Kind 8: the LazyColumn content.
    @Override
    public final Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        List networks = ((SetupState) ((State) this.first).getValue()).networks;
        for (Object network : networks) {
            // Handed on as a plain Function3: Kotlin takes this class, a Function1 too, for a 1-argument function.
            Function3 row = new ListContentLambda(network, this.ssidState, this.showChooser, 9)::invoke;
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-1307495441, true, row));
        }
        return Unit.INSTANCE;
    }

    // Kind 9: one row.
    @Override
    public final Object invoke(Object item, Object composition, Object flags) {
        LazyItemScope itemScope = (LazyItemScope) item;
        Composer composer = (Composer) composition;
        int changed = ((Integer) flags).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String ssid = ((WiFiAccessPoint) this.first).ssid;
            boolean invalid = composer.changed(ssid) | composer.changed(this.ssidState) | composer.changed(this.showChooser);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ValueSetter(ssid, this.ssidState, this.showChooser, 0);
                composer.updateRememberedValue(onClick);
            }
            Modifier row = app.layout.Paddings.padding(app.layout.Modifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), (Function0) onClick), 0.0f, 12);
            TextComposables.text(ssid, row, 16L, null, 0, 1, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
