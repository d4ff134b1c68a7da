/*
 * Supplies the Compose content lambdas for the pairing list items and for the labels inside its
 * buttons. invoke casts its three arguments to a scope, a Composer and the changed bits, rejects a
 * null scope, and asks the composer whether the body has to run. If it does not, skipToGroupEnd()
 * keeps the previous output. Variants 0 to 3 receive a LazyItemScope and draw list items, while
 * variants 4 and up and the default receive a RowScope and draw button contents. Each string
 * passed in here goes through the view model's translate() before it reaches TextComposables.text.
 */
package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.dispatch.Errors;
import app.vector.VectorBuilder;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable bodies for the pairing screens and button labels; variant picks the body, and every
 * body returns Unit.INSTANCE.
 */
public final class PairingComposables implements Function3 {
    /**
     * Selects the body in invoke: 0 to 16 map to explicit cases, and any other value, negative
     * ones included, renders the Cancel label of the default case.
     */
    public final int variant;
    /**
     * Source of translated text in each case, and the argument handed to PairingHeader in variant
     * 0.
     */
    public final ControlViewModel strings;

    public PairingComposables(ControlViewModel strings, int variant) {
        this.variant = variant;
        this.strings = strings;
    }

    /**
     * The casts are not checked against variant: variants 0 to 3 expect a LazyItemScope and the
     * rest a RowScope, and changedArg must be an Integer, otherwise a ClassCastException is thrown
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                LazyItemScope row = (LazyItemScope) receiver;
                Composer hc = (Composer) composerArg;
                // The changed flags arrive boxed as an Integer; bit 0 and bit 4 (mask 17) are the
                // only bits the skip check reads.
                int bits = ((Integer) changedArg).intValue();
                // The scope is not used beyond this check, which throws if the list hands in null
                // and names the receiver in the message.
                Intrinsics.checkNotNullParameter(row, "$this$item");
                // Renders only when hc.shouldExecute agrees, otherwise hc.skipToGroupEnd() runs
                // instead. Example: bits=16 gives (false, 0); bits=17 gives (true, 1); bits=0 gives
                // (true, 0).
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    app.util.BluetoothScreenKt.PairingHeader(strings, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Two lines of pairing instructions, one after the other, built with the same text
            // arguments except for their style.
            case 1: {
                LazyItemScope row = (LazyItemScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    ControlViewModel app = strings;
                    String holdText = app.translate("Hold PAIR for 5 seconds.");
                    // The local is fetched once and consumed twice through hc.consume, so both
                    // lines read the typography that is current at this point of the composition.
                    ProvidableCompositionLocal textStyleLocal = TypographyKt.getLocalTypography();
                    // Both lines read the same typography local but take different styles, titleMedium
                    // for the instruction and bodyMedium for the follow-up.
                    TextComposables.text(holdText, null, 16L, null, 0, Integer.MAX_VALUE,
                            ((Typography) hc.consume(textStyleLocal)).getTitleMedium(), hc, 0);
                    TextComposables.text(app.translate("Release when the light slowly pulses blue."), null, 16L,
                            null, 0, Integer.MAX_VALUE,
                            ((Typography) hc.consume(textStyleLocal)).getBodyMedium(), hc, 0);
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A single row holding a spinner, a gap and the searching text, built as one layout
            // node that uses a row measure policy.
            case 2: {
                LazyItemScope row = (LazyItemScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // The spinner row is emitted as one node; every step from startReusableNode()
                    // down to endNode() has to stay in this order and stay paired.
                    MeasurePolicy spinnerState = RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), hc, 48);
                    // Long.hashCode folds the 64-bit composite key into an int as (int)(key ^ (key
                    // >>> 32)); for key 0x100000002 that gives 1 ^ 2 = 3. The key check below
                    // compares against this int.
                    int hcId = Long.hashCode(hc.getCompositeKeyHashCode());
                    // Read before the node starts, then applied to it with the resolved-locals
                    // setter below.
                    CompositionLocalMap localMap = hc.getCurrentCompositionLocalMap();
                    Modifier.Companion mod = Modifier.Companion;
                    // materializeModifier resolves any composed elements of the plain Modifier
                    // against this composer before the modifier is set on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(hc, mod);
                    Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
                    hc.startReusableNode();
                    // hc.getInserting() picks between creating the node with ctor and reusing the
                    // existing one with useNode().
                    if (hc.getInserting()) {
                        hc.createNode(ctor);
                    } else {
                        hc.useNode();
                    }
                    // Setters run in a fixed order: measure policy, then locals, then the key, then
                    // the modifier.
                    hc.apply(spinnerState, ComposeUiNode.Companion.getSetMeasurePolicy());
                    hc.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key setter runs only when hc.getInserting() is true or the stored value
                    // no longer equals hcId.
                    if (hc.getInserting() || !Intrinsics.areEqual(hc.rememberedValue(), hcId)) {
                        Errors.updateKeyHash(hcId, hc, hcId, keySetter);
                    }
                    hc.apply(modifier, ComposeUiNode.Companion.getSetModifier());
                    // Sized 20; this call and the next two run before endNode(), so they become
                    // children of the row node opened above.
                    app.wifi.ui.ProgressIndicators.circularProgressIndicator(app.layout.Sizes.size(mod, 20), 2, hc, 0);
                    // A fixed width of 12 separates the spinner from the text.
                    SpacerKt.Spacer(app.layout.Sizes.width(mod, 12), hc, 0);
                    TextComposables.text(strings.translate("Searching for devices\u2026"), null, 16L, null, 0,
                            Integer.MAX_VALUE, null, hc, 0);
                    // Closes the node begun by hc.startReusableNode(); leaving it out would leave the
                    // node open for the rest of the composition.
                    hc.endNode();
                } else {
                    // When the body is skipped, the row node and its three children are kept from
                    // the previous composition and none of the setters run again.
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // An icon followed by a titleLarge prompt, both emitted directly into the item with no
            // wrapping layout of their own.
            case 3: {
                LazyItemScope row = (LazyItemScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // The icon uses size 56 and the scheme's primary colour.
                    ImageVector wifiIcon = VectorBuilder.placeholder("Filled.Wifi");
                    // The icon size and the text padding are both built from the same
                    // Modifier.Companion, so neither carries the other's settings.
                    Modifier.Companion mod = Modifier.Companion;
                    IconViews.icon(wifiIcon, null, app.layout.Sizes.size(mod, 56),
                            ColorSchemeData.primary((ColorScheme) hc.consume(ColorSchemeKt.getLocalColorScheme())), hc, 0);
                    // The padding call passes 16 as its second value and 0 for the other three;
                    // the third argument to text stays 16L, as in the plain labels.
                    TextComposables.text(strings.translate("Connect to 2.4 GHz Wi-Fi"),
                            app.layout.Paddings.padding(mod, 0.0f, 16, 0.0f, 0.0f),
                            16L, null, 0, Integer.MAX_VALUE,
                            ((Typography) hc.consume(TypographyKt.getLocalTypography())).getTitleLarge(), hc, 0);
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on the button labels take a RowScope. Each case draws one translated word
            // or phrase and uses the same skip check as the list items.
            case 4: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                // The receiver name in this check is $this$TextButton for most labels and
                // $this$Button for variants 8, 9 and 10; it changes only the error text.
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Refresh"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Done appears again in variants 13 and 14. Each case holds its own copy, so editing
            // one label leaves the others as they are.
            case 5: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Done"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The error colour from the current colour scheme goes in the third argument, where
            // the other labels pass 16L, so among the labels this one alone takes its colour from
            // the theme.
            case 6: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Delete group"), null,
                            ColorSchemeData.error((ColorScheme) hc.consume(ColorSchemeKt.getLocalColorScheme())),
                            null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Cancel is also the text of variants 11 and 12 and of the default branch.
            case 7: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Search again"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The only label with an icon: the outlined Add vector, drawn by the IconViews.icon
            // overload with two null arguments, comes before the text in the same row.
            case 9: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    ImageVector addIcon = AddKt.getAdd(Icons.Outlined.INSTANCE);
                    IconViews.icon(addIcon, null, null, hc, 0);
                    TextComposables.text(strings.translate("Create group"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Connect"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Done"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Done"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("White"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Save"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Reached for any variant outside 0 to 16, so an out-of-range value renders a Cancel
            // text button instead of failing.
            default: {
                RowScope btn = (RowScope) receiver;
                Composer hc = (Composer) composerArg;
                int bits = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    TextComposables.text(strings.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
