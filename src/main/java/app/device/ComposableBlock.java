/*
 * Supplies composable bodies for two lazy-list items and a dropdown menu, and variant, set by
 * whichever constructor is used, chooses the body. Variant 0 draws a full-width outlined text
 * field bound to textState. Variant 1 draws a placeholder when the view model has no lights,
 * followed by a button enabled only for a non-empty items list. Variant 2 draws one menu entry per
 * label. The shared fields change type with the variant, so each branch casts them to what its own
 * constructor stored, and a mismatch throws ClassCastException.
 */
package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.dispatch.Errors;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called with the item or menu scope as receiver, a Composer and Integer change flags.
 */
public final class ComposableBlock implements Function3 {
    /**
     * Set to 0, 1 or 2 by the constructor; invoke treats any value other than 0 and 1 as the menu
     * branch.
     */
    public final int variant;
    public final ControlViewModel viewModel;
    public final MutableState textState;
    /**
     * Holds a MutableState in variants 0 and 1, but the label list in variant 2.
     */
    public final Object selectedState;
    /**
     * Holds the second MutableState in variant 0, the items list in variant 1 and the selection
     * callback in variant 2.
     */
    public final Object itemsOrState;

    /**
     * Builds the text-field item; selectedState and the other state both go to the field's
     * trailing-icon content.
     */
    public ComposableBlock(MutableState textState, ControlViewModel controlViewModel, MutableState selectedState, MutableState otherState) {
        this.variant = 0;
        this.textState = textState;
        this.viewModel = controlViewModel;
        this.selectedState = selectedState;
        this.itemsOrState = otherState;
    }

    /**
     * Builds the placeholder-and-button item; the items list only decides whether the button is
     * enabled.
     */
    public ComposableBlock(ControlViewModel controlViewModel, MutableState textState, MutableState selectedState, List items) {
        this.variant = 1;
        this.viewModel = controlViewModel;
        this.itemsOrState = items;
        this.textState = textState;
        this.selectedState = selectedState;
    }

    /**
     * Builds the dropdown entries; labels are iterated in list order, and onSelect goes to each
     * entry's click action.
     */
    public ComposableBlock(List labels, Function1 onSelect, ControlViewModel controlViewModel, MutableState textState) {
        this.variant = 2;
        this.selectedState = labels;
        this.itemsOrState = onSelect;
        this.viewModel = controlViewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.selectedState;
                MutableState mutableState2 = (MutableState) this.itemsOrState;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // A null scope throws here before anything is composed.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Only bits 0 and 4 of the third argument are tested. When masking with 17 gives
                // exactly 16, the else branch calls skipToGroupEnd and the body is skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MutableState mutableState3 = this.textState;
                    // Read through getValue during composition, so a new text value makes this
                    // item recompose.
                    String str2 = (String) mutableState3.getValue();
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // The callback is rebuilt when textState reports a change or the slot holds
                    // the empty marker; otherwise the stored instance is reused.
                    boolean changed = composer.changed(mutableState3);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // Built over textState so that edits to the field reach it; it is reused
                        // while textState stays the same object.
                        cached = new app.background.ValueChangeHandler(mutableState3, 7);
                        composer.updateRememberedValue(cached);
                    }
                    // Shows the current text with the cached handler, a label slot drawn by
                    // LabelContent, and a trailing-icon slot built over selectedState, the view
                    // model and the second state.
                    OutlinedTextFieldKt.OutlinedTextField(str2, (Function1) cached, fillElement, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(173983183, true, new LabelContent(this.viewModel, 21), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(681737938, true, new app.ui.lights.LightsLambdaHandler(mutableState, this.viewModel, mutableState2, 8), composer, 54), null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 806879616, 12582912, 0, 8256952);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.itemsOrState;
                MutableState mutableState4 = (MutableState) this.selectedState;
                LazyItemScope itemScope2 = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ControlViewModel controlViewModel = this.viewModel;
                    // Empty state shown while there are no lights yet
                    if (controlViewModel.getLights().isEmpty()) {
                        // Each branch opens a replace group with its own key, so switching between
                        // empty and non-empty replaces the placeholder content rather than reusing
                        // it; the endReplaceGroup after the branches closes whichever group was
                        // opened.
                        composer2.startReplaceGroup(-409850542);
                        Modifier modifier = app.layout.Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0.0f, 30);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer2, 48);
                        int compositeKey = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        // Create the column node on first insertion, otherwise reuse it.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer2.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion or when the remembered value no
                        // longer matches.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), (Object) Integer.valueOf(compositeKey))) {
                            Errors.updateKeyHash(compositeKey, composer2, compositeKey, setCompositeKey);
                        }
                        composer2.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                        ImageVector icon = RefreshKt.getRefresh(Icons.Outlined.INSTANCE);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Refresh icon sized 64, shown above the headline.
                        IconViews.icon(icon, null, app.layout.Sizes.size(modifierCompanion, 64), composer2, 0);
                        // The headline is translated through the view model and styled with
                        // headlineSmall read from the local typography.
                        TextComposables.text(controlViewModel.translate("Your lights, together"), app.layout.Paddings.padding(modifierCompanion, 0.0f, 16, 0.0f, 0.0f), 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer2, 0);
                        // Closes the column node.
                        composer2.endNode();
                    } else {
                        // A non-empty light list opens an empty group, so both branches leave the
                        // same group structure.
                        composer2.startReplaceGroup(171347647);
                    }
                    composer2.endReplaceGroup();
                    // This callback is stored only when the slot holds the empty marker. There is no
                    // change check, so it keeps the textState and state objects from the first
                    // pass.
                    Object cached2 = composer2.rememberedValue();
                    if (cached2 == Composer.Companion.getEmpty()) {
                        cached2 = new ResetState(this.textState, mutableState4, 1);
                        composer2.updateRememberedValue(cached2);
                    }
                    // Enabled only when the items list is non-empty; clicks run the ResetState
                    // kept from the first pass.
                    ButtonKt.Button((Function0) cached2, SizeKt.fillMaxWidth(Modifier.Companion, 1f), !list.isEmpty(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1842413587, true, new ButtonLabelContent(controlViewModel, 9), composer2, 54), composer2, 805306422, 504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Iterable<String> iterable = (List) this.selectedState;
                Function1 function1 = (Function1) this.itemsOrState;
                ColumnScope menuScope = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // One entry per label, in list order, and duplicates give duplicate entries.
                    // Each iteration reads and writes its own remembered slot, so the list order
                    // fixes which cached action belongs to which label.
                    for (String str3 : iterable) {
                        ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-463249546, true, new ContentLambda(this.viewModel, str3, 8), composer3, 54);
                        // The action is rebuilt when onSelect or this label changes, or when the
                        // slot still holds the empty marker.
                        boolean changed2 = composer3.changed(function1) | composer3.changed(str3);
                        Object cached3 = composer3.rememberedValue();
                        if (changed2 || cached3 == Composer.Companion.getEmpty()) {
                            // Captures onSelect, the label and textState for the click.
                            cached3 = new f1.DropdownItemAction(function1, str3, this.textState, 7);
                            composer3.updateRememberedValue(cached3);
                        }
                        // Every entry is enabled and shows its label through ContentLambda.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) cached3, null, null, null, true, null, null, null, composer3, 6, 508);
                    }
                } else {
                    // Flags reporting no change skip all entries.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
