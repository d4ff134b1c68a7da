package app.wifi.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
    public final int kind;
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

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each kind is a separate composable body that shares this class.
        switch (this.kind) {
            case 0:
                e2.b1_2 paletteScheme = (e2.b1_2) this.first;
                e2.v4_2 styleFont = (e2.v4_2) this.second;
                e2.c7_2 themeDimens = (e2.c7_2) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                ThemeComposables.themedContentDefaults(paletteScheme, styleFont, themeDimens, content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 1:
                ControlViewModel controlViewModel = (ControlViewModel) this.first;
                State setupState = (MutableState) this.second;
                MutableState selectedState = (MutableState) this.third;
                MutableState secondaryState = (MutableState) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The body runs only when shouldExecute returns true. It gets whether the low two
                // bits of changed differ from 2, and bit 0; otherwise only skipToGroupEnd is
                // called. Worked: changed 2 gives (2 & 3) == 2, so its first argument is false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    t2.o_2 baseModifier = t2.o_2.a;
                    t2.r_2 materialized = t2.a_2.c(composer, baseModifier);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory = s3.j_2.b;
                    // Every node below follows the same order: startReusableNode, createNode or
                    // useNode, then policy, locals, key hash and modifier, then children, then
                    // endNode(). Keep this order when adding a node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    s3.h_2 setPolicy = s3.j_2.f;
                    composer.apply(columnPolicy, setPolicy);
                    s3.h_2 setLocals = s3.j_2.e;
                    composer.apply(locals, setLocals);
                    s3.h_2 setKeyHash = s3.j_2.g;
                    // The key hash is written only when getInserting() is true or rememberedValue()
                    // no longer equals the hash taken from getCompositeKeyHashCode().
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    s3.h_2 setModifier = s3.j_2.d;
                    composer.apply(materialized, setModifier);
                    // Branch order sets priority. Searching hides an error, and an error hides the
                    // empty-list message. With no search yet and no error, the list branch runs,
                    // even for an empty list.
                    if (((SetupState) setupState.getValue()).wifiSearching) {
                        // Each branch opens with startReplaceGroup under its own key and closes with
                        // endReplaceGroup(). The searching branch also closes its row node with
                        // endNode() first. Keep these calls paired when adding a branch.
                        composer.startReplaceGroup(-81075647);
                        t2.i rowAlignment = t2.c_2.c0;
                        i1.b1_2 rowPolicy = i1.a1_2.a(i1.h_2.a, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        t2.r_2 rowMaterialized = t2.a_2.c(composer, baseModifier);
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
                        e2.e4_2.a(androidx.compose.foundation.layout.c_2.l(baseModifier, 20), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                        i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 12));
                        e2.u6_2.b(controlViewModel.translate("Searching for Wi-Fi\u2026"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (((SetupState) setupState.getValue()).wifiError) {
                        composer.startReplaceGroup(-81069646);
                        e2.u6_2.b(controlViewModel.translate("Could not search for Wi-Fi. Try again."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else if (((SetupState) setupState.getValue()).wifiSearched && ((SetupState) setupState.getValue()).networks.isEmpty()) {
                        composer.startReplaceGroup(-81066194);
                        e2.u6_2.b(controlViewModel.translate("No 2.4 GHz networks found. Move closer to your router and refresh."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-81062859);
                        t2.r_2 listModifier = androidx.compose.foundation.layout.c_2.h(baseModifier, 0.0F, 320, 1);
                        // The single | runs both changed calls on every pass. With || the second
                        // call would be skipped whenever the first returned true.
                        boolean invalid = composer.changed(setupState) | composer.changed(selectedState);
                        Object listContent = composer.rememberedValue();
                        // The lambda is rebuilt only when changed reports one of the two states, or
                        // when nothing is stored yet.
                        if (invalid || listContent == Composer.Companion.getEmpty()) {
                            listContent = new ListContentLambda(setupState, selectedState, secondaryState, 8);
                            composer.updateRememberedValue(listContent);
                        }
                        l8.f9_2.a(6, 510, null, null, (Function1) listContent, composer, null, null, null, null, listModifier, false);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PickerDialogs.bitmapContent((ControlViewModel) this.first, (Bitmap) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            case 3:
                Bitmap bitmap = (Bitmap) this.first;
                ControlViewModel controlViewModel2 = (ControlViewModel) this.second;
                MutableIntState intState = (MutableIntState) this.third;
                MutableState cropState = (MutableState) this.fourth;
                Composer composer2 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;
                boolean shouldRun = composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1);
                Unit unit = Unit.INSTANCE;
                if (shouldRun) {
                    i1.r_2 columnPolicy2 = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    t2.o_2 baseModifier2 = t2.o_2.a;
                    t2.r_2 materialized2 = t2.a_2.c(composer2, baseModifier2);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory2 = s3.j_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.apply(columnPolicy2, s3.j_2.f);
                    composer2.apply(locals2, s3.j_2.e);
                    s3.h_2 setKeyHash2 = s3.j_2.g;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                        Errors.updateKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    composer2.apply(materialized2, s3.j_2.d);
                    // The cast applies to the width before dividing, so this is float division.
                    // Worked: a 1920x1080 bitmap gives about 1.778; integer division would give 1.
                    t2.r_2 aspectModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a,
                            (float) bitmap.getWidth() / bitmap.getHeight());
                    Object pointerHandler = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // This is built once, with no key check, so the handler keeps the intState and
                    // cropState from the first pass.
                    if (pointerHandler == empty) {
                        pointerHandler = new PointerInputLambda(2, intState, cropState);
                        composer2.updateRememberedValue(pointerHandler);
                    }
                    t2.r_2 pointerModifier = m3.f0_2.a(aspectModifier, unit, (PointerInputEventHandler) pointerHandler);
                    boolean bitmapChanged = composer2.changedInstance(bitmap);
                    Object drawBlock = composer2.rememberedValue();
                    // A different bitmap rebuilds the draw block so the block holds the current
                    // bitmap. cropState is not compared.
                    if (bitmapChanged || drawBlock == empty) {
                        drawBlock = new SwitchCallback(22, bitmap, cropState);
                        composer2.updateRememberedValue(drawBlock);
                    }
                    l8.k6_2.a(pointerModifier, (Function1) drawBlock, composer2, 0);
                    e2.u6_2.b(controlViewModel2.translate("Drag the corners to crop."), androidx.compose.foundation.layout.a_2.m(baseModifier2, 0.0F, 12, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((e2.c7_2) composer2.consume(e2.d7_2.a)).l, composer2, 48, 0, 131068);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Function0 action = (Function0) this.first;
                t2.r_2 itemModifier = (t2.r_2) this.second;
                l1.y_2 stateHolder = (l1.y_2) this.third;
                k1.k_2 interactionHolder = (k1.k_2) this.fourth;
                l1.s_2.a(action, itemModifier, stateHolder, interactionHolder, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor that also takes a changed value. Kind 0 routes back to themedContentDefaults.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
