/*
 * Backs several composable bodies with one Function2 class: kind picks the body, and the four
 * captured objects are read back as the types that body needs. Kind 0 calls
 * ThemeComposables.themedContentDefaults with the captured values; that method registers this
 * class with kind 0 through updateScope, so a restart runs it again. Kind 1 builds a column that
 * shows a search spinner, an error text, an empty-result text or a lazy list, chosen from a
 * SetupState held in a state. Kind 2 forwards to PickerDialogs.cropDialog. Kind 3 lays out a
 * canvas sized to a bitmap, with a pointer handler and a hint text. Every user-facing string
 * passes through ControlViewModel.translate first.
 */
package app.wifi.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import background.ListContentLambda;
import background.PointerInputLambda;
import app.background.SwitchCallback;
import app.device.ControlViewModel;
import app.device.SetupState;
import app.ui.dispatch.Errors;
import app.util.PickerDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Packs up to four captured values and a kind. invoke casts them back by kind, so each constructor
 * call must pass the types its kind expects, or invoke throws ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction. A value outside 0 to 3 makes invoke return Unit.INSTANCE without
     * emitting anything.
     */
    public final int kind;
    /**
     * For kind 1, first to fourth are the view model, the setup state, the selected state and one
     * more state. For kind 3 they are the bitmap, the view model, an int state and the crop state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor is used where the third and fourth values are MutableState states. It takes
     * no changed value.
     */
    public ScreenContentLambda(Object first, Object second, MutableState third, MutableState fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Each call runs one kind from the start. Between calls, nothing is kept except what the
     * composer itself remembers.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each kind is a separate composable body that shares this class.
        switch (this.kind) {
            case 0:
                ColorScheme colorScheme = (ColorScheme) this.first;
                Shapes shapes = (Shapes) this.second;
                Typography typography = (Typography) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                // A fixed value passed through updateChangedFlags is used as the changed argument.
                // changedObject is never read in this kind.
                ThemeComposables.themedContentDefaults(colorScheme, shapes, typography, content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 1:
                ControlViewModel controlViewModel = (ControlViewModel) this.first;
                // getValue() is read several times in the branch chain below. Each read happens
                // during composition, so a new SetupState in this state makes this body recompose.
                State setupState = (MutableState) this.second;
                MutableState selectedState = (MutableState) this.third;
                MutableState secondaryState = (MutableState) this.fourth;
                Composer composer = (Composer) composerObject;
                // This is an Integer cast, not the Number cast used elsewhere, so any other Number
                // type throws ClassCastException here.
                int changed = (Integer) changedObject;
                // The body runs only when shouldExecute returns true. It gets whether the low two
                // bits of changed differ from 2, and bit 0; otherwise only skipToGroupEnd is
                // called. Worked: changed 2 gives (2 & 3) == 2, so its first argument is false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every node below follows the same order: startReusableNode, createNode or
                    // useNode, then policy, locals, key hash and modifier, then children, then
                    // endNode(). Keep this order when adding a node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(locals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when getInserting() is true or rememberedValue()
                    // no longer equals the hash taken from getCompositeKeyHashCode().
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materialized, setModifier);
                    // The branches are tested in order: searching comes before error, error before
                    // an empty searched result, and the list appears in every other case,
                    // including when wifiSearched is false.
                    if (((SetupState) setupState.getValue()).wifiSearching) {
                        // Each branch opens with startReplaceGroup under its own key and closes with
                        // endReplaceGroup(). The searching branch also closes its row node with
                        // endNode() first. Keep these calls paired when adding a branch.
                        composer.startReplaceGroup(-81075647);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        // Center-vertical alignment puts the size-20 spinner and the text on one
                        // line, with the width-12 spacer between them.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(rowPolicy, setPolicy);
                        composer.apply(rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Errors.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        composer.apply(rowMaterialized, setModifier);
                        app.wifi.ui.ProgressIndicators.circularProgressIndicator(app.layout.Sizes.size(baseModifier, 20), 4f, composer, 0);
                        SpacerKt.Spacer(app.layout.Sizes.width(baseModifier, 12), composer, 0);
                        TextComposables.text(controlViewModel.translate("Searching for Wi-Fi\u2026"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                        // This closes only the row. The column node is closed after the whole if
                        // chain.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (((SetupState) setupState.getValue()).wifiError) {
                        composer.startReplaceGroup(-81069646);
                        TextComposables.text(controlViewModel.translate("Could not search for Wi-Fi. Try again."), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (((SetupState) setupState.getValue()).wifiSearched && ((SetupState) setupState.getValue()).networks.isEmpty()) {
                        composer.startReplaceGroup(-81066194);
                        TextComposables.text(controlViewModel.translate("No 2.4 GHz networks found. Move closer to your router and refresh."), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-81062859);
                        Modifier listModifier = app.layout.Sizes.heightIn(baseModifier, Float.NaN, 320);
                        // The single | runs both changed calls on every pass. With || the second
                        // call would be skipped whenever the first returned true.
                        boolean invalid = composer.changed(setupState) | composer.changed(selectedState);
                        // The remembered slot is matched by its position inside this replace
                        // group. Putting another remembered read in front of it would change which
                        // value each read gets back.
                        Object listContent = composer.rememberedValue();
                        // The lambda is rebuilt only when changed reports one of the two states, or
                        // when nothing is stored yet.
                        if (invalid || listContent == Composer.Companion.getEmpty()) {
                            // secondaryState is captured but not checked in invalid, so swapping
                            // that state object alone does not rebuild the lambda.
                            listContent = new ListContentLambda(setupState, selectedState, secondaryState, 8);
                            composer.updateRememberedValue(listContent);
                        }
                        // LazyColumn takes the remembered lambda as its content builder. A rebuilt
                        // lambda is the only way new setup or selection state objects reach the
                        // list.
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, true, null, (Function1) listContent, composer, 6, 510);
                        composer.endReplaceGroup();
                    }
                    // Closes the column opened before the if chain, whichever branch ran.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // As in kind 0, a fixed flag value is passed and changedObject is not read. The
                // casts must match cropDialog's parameter types, or they throw ClassCastException.
                PickerDialogs.cropDialog((ControlViewModel) this.first, (Bitmap) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            case 3:
                Bitmap bitmap = (Bitmap) this.first;
                ControlViewModel controlViewModel2 = (ControlViewModel) this.second;
                MutableIntState intState = (MutableIntState) this.third;
                MutableState cropState = (MutableState) this.fourth;
                Composer composer2 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;
                boolean shouldRun = composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1);
                // unit serves as the pointerInput key and as the return value. The key never
                // changes, so the same pointer handler keeps running across recompositions.
                Unit unit = Unit.INSTANCE;
                if (shouldRun) {
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier.Companion baseModifier2 = Modifier.Companion;
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, baseModifier2);
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.apply(columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer2.apply(locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                        Errors.updateKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    composer2.apply(materialized2, ComposeUiNode.Companion.getSetModifier());
                    // The width is cast to float before dividing, so the ratio keeps its fraction.
                    // Worked: a 400 by 300 bitmap gives 400f / 300 = 1.333, where integer division
                    // would give 1. Passing false means width constraints are tried first.
                    Modifier aspectModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                            (float) bitmap.getWidth() / bitmap.getHeight(), false);
                    Object pointerHandler = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Remembered without a key, so the handler is built once for this position and
                    // keeps the first intState and cropState it was given.
                    if (pointerHandler == empty) {
                        pointerHandler = new PointerInputLambda(2, intState, cropState);
                        composer2.updateRememberedValue(pointerHandler);
                    }
                    Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(aspectModifier, unit, (PointerInputEventHandler) pointerHandler);
                    // changedInstance compares by identity, so a new Bitmap object rebuilds the
                    // draw block even if its pixels are the same. This is the second remembered
                    // slot in the group, after the pointer handler.
                    boolean bitmapChanged = composer2.changedInstance(bitmap);
                    Object drawBlock = composer2.rememberedValue();
                    if (bitmapChanged || drawBlock == empty) {
                        // Only the bitmap is checked, so a different cropState object alone does
                        // not rebuild the block.
                        drawBlock = new SwitchCallback(22, bitmap, cropState);
                        composer2.updateRememberedValue(drawBlock);
                    }
                    CanvasKt.Canvas(pointerModifier, (Function1) drawBlock, composer2, 0);
                    // The hint sits below the canvas in the column. It uses the body-small style
                    // read from LocalTypography through consume.
                    TextComposables.text(controlViewModel2.translate("Drag the corners to crop."), app.layout.Paddings.padding(baseModifier2, 0.0F, 12, 0.0F, 0.0F), 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Unknown kinds return without touching the composer.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * themedContentDefaults uses this constructor for kind 0. That branch passes its own fixed
     * flags rather than this changed value.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
