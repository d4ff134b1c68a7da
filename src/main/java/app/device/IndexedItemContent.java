/*
 * Draws one row of a lazy list for one of three item kinds, picked by variant. Variant 0 takes
 * JSON device objects and shows a labeled row with a localized name. Variant 1 takes NearbyDevice
 * entries and shows a full-width clickable card. Any other value takes DeviceInfo records and
 * shows a card whose container is the theme's primary color. Each branch reads its item from items
 * by index, wraps its output in its own replace group, remembers the click action keyed on the
 * view model and that item, and shares one try block that rethrows failures unchanged.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.background.ContentLambda;
import app.background.DeviceRowContent;
import app.util.PickerDialogs;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.Cards;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class IndexedItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Object> {
    public final int variant;
    public final List items;
    public final ControlViewModel viewModel;

    public IndexedItemContent(List items, ControlViewModel controlViewModel, int variant) {
        this.variant = variant;
        this.items = items;
        this.viewModel = controlViewModel;
    }

    @Override
    public final Object invoke(LazyItemScope scope, Integer index, Composer composer, Integer bits) {
        try {
            int $dirty;
            switch (this.variant) {
                case 0: {
                    LazyItemScope items = scope;
                    int index2 = index.intValue();
                    Composer $composer = composer;
                    int $changed = bits.intValue();
                    // In each branch, when the caller leaves the scope flags (mask 6) or the index
                    // flags (mask 48) at zero, they are computed here: 4 or 32 if the composer saw
                    // a change, 2 or 16 if not.
                    if ((bits.intValue() & 6) == 0) {
                        $dirty = ($composer.changed(items) ? 4 : 2) | $changed;
                    } else {
                        $dirty = $changed;
                    }
                    if ((bits.intValue() & 48) == 0) {
                        $dirty |= $composer.changed(index2) ? 32 : 16;
                    }
                    // The first argument to shouldExecute is false only when $dirty & 147 is
                    // exactly 146: both flags say unchanged (2 and 16), the caller set 128, and
                    // bit 1 is clear. With bits 0 and nothing changed, $dirty is 18 and 18 & 147 =
                    // 18, so it stays true.
                    if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                        // For this variant, items must hold JSONObject entries.
                        JSONObject device = (JSONObject) this.items.get(index2);
                        $composer.startReplaceGroup(642203495);
                        JSONObject names = device.optJSONObject("names");
                        ControlViewModel controlViewModel = this.viewModel;
                        // Looks up the name for the view model's language in the optional names
                        // object and falls back to the device's name field when that object or key
                        // is missing. For example, names {"de":"Lampe"} gives "Lampe" for "de" but
                        // the plain name for "fr". A device with neither makes getString throw
                        // JSONException, which the catch below passes on.
                        String string = names == null ? null : names.optString(controlViewModel.getLanguage(), null);
                        if (string == null) {
                            string = device.getString("name");
                        }
                        Intrinsics.checkNotNull(string);
                        boolean zChanged = $composer.changedInstance(controlViewModel) | $composer.changedInstance(device);
                        Object objRememberedValue = $composer.rememberedValue();
                        // The click action is rebuilt only on first composition, when the slot is
                        // empty, or when the view model or device instance changes; otherwise the
                        // remembered one is reused.
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new JsonItemAction(controlViewModel, device, 0);
                            $composer.updateRememberedValue(objRememberedValue);
                        }
                        PickerDialogs.labeledRow(string, null, (Function0) objRememberedValue, $composer, 0, 2);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    LazyItemScope items2 = scope;
                    int index3 = index.intValue();
                    Composer $composer2 = composer;
                    int $changed2 = bits.intValue();
                    if ((bits.intValue() & 6) == 0) {
                        $dirty = ($composer2.changed(items2) ? 4 : 2) | $changed2;
                    } else {
                        $dirty = $changed2;
                    }
                    if ((bits.intValue() & 48) == 0) {
                        $dirty |= $composer2.changed(index3) ? 32 : 16;
                    }
                    if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                        NearbyDevice it = (NearbyDevice) this.items.get(index3);
                        $composer2.startReplaceGroup(-1009323300);
                        ControlViewModel controlViewModel2 = this.viewModel;
                        // Uses the same flag handling and remember rule as the first branch, keyed
                        // here on the view model and this NearbyDevice. The action is an
                        // AsyncActionLambda built with 2, and the card body is a DeviceRowContent
                        // built with 4 for the same device.
                        boolean zChanged2 = $composer2.changedInstance(controlViewModel2) | $composer2.changedInstance(it);
                        Object objRememberedValue2 = $composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new AsyncActionLambda(2, controlViewModel2, it);
                            $composer2.updateRememberedValue(objRememberedValue2);
                        }
                        // The card is stretched to the full row width, and a click anywhere on it
                        // runs the remembered action.
                        CardKt.Card((Function0) objRememberedValue2, SizeKt.fillMaxWidth(Modifier.Companion, 1f), true, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-333450279, true, new DeviceRowContent(4, it), $composer2, 54), $composer2, 100663344, 252);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    LazyItemScope items3 = scope;
                    int index4 = index.intValue();
                    Composer $composer3 = composer;
                    int $changed3 = bits.intValue();
                    if ((bits.intValue() & 6) == 0) {
                        $dirty = ($composer3.changed(items3) ? 4 : 2) | $changed3;
                    } else {
                        $dirty = $changed3;
                    }
                    if ((bits.intValue() & 48) == 0) {
                        $dirty |= $composer3.changed(index4) ? 32 : 16;
                    }
                    if ($composer3.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                        // This branch requires items to be an ArrayList of DeviceInfo; any other
                        // List implementation fails the cast.
                        DeviceInfo rec = (DeviceInfo) ((ArrayList) this.items).get(index4);
                        $composer3.startReplaceGroup(1537836228);
                        ControlViewModel controlViewModel3 = this.viewModel;
                        boolean zChanged3 = $composer3.changedInstance(controlViewModel3) | $composer3.changedInstance(rec);
                        Object objRememberedValue3 = $composer3.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            objRememberedValue3 = new ItemActionCallback(controlViewModel3, rec, 0);
                            $composer3.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 action = (Function0) objRememberedValue3;
                        CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                        // The card takes the scheme's primary color as its container color;
                        // Cards.cardColors derives the content color (contentColorFor) and the
                        // disabled colours (content at 38% alpha) as CardDefaults.cardColors does.
                        long containerColor = ColorSchemeData.primary((ColorScheme) $composer3.consume(local));
                        CardKt.Card(action, null, false, null, Cards.cardColors(containerColor, $composer3, 0), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(140196344, true, new ContentLambda(2, rec, controlViewModel3), $composer3, 54), $composer3, 100663296, 238);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves invoke as the same object; nothing is
            // wrapped or logged on the way out.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
