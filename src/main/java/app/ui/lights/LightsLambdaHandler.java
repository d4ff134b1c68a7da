/*
 * Builds several Compose fragments and pointer handlers from one Function2 class, and each
 * instance is fixed to one case with three captured values. Cases 2, 3, 4, 6, 7 and 8 take the
 * Composer and packed change flags. They remember their click actions in composer slots so
 * recomposition reuses them, and they emit a welcome column, text buttons, an icon button or tabs.
 * Case 5 passes its captures to the settings screen. Cases 9 and 10 take a PointerInputChange,
 * consume it, and write hue and saturation or crop edges into captured state holders. Every case
 * returns Unit.
 */
package app.ui.lights;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.background.CallbackLambda;
import app.device.ActionLambda;
import app.device.ContentLambda;
import app.device.ControlViewModel;
import app.device.CropRect;
import app.device.DeviceInfo;
import app.device.Draft;
import app.device.LabelLambda;
import app.device.ButtonLabelContent;
import app.device.LabelContent;
import app.device.StepActionLambda;
import app.task.TaskDispatcher;
import app.ui.dispatch.Errors;
import app.util.AppIcons;
import app.util.HomeScreens;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;


import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.channels.SendChannel;

/**
 * One class serves many lambdas: kind picks the case, and first, second and third hold
 * that case's captured values, cast back inside it. A mismatched index or argument order shows up
 * as a ClassCastException only when invoke runs.
 */
public final class LightsLambdaHandler implements Function2 {

    /**
     * Case number from 0 to 10; any other value reaches the default branch, so invoke does nothing
     * and returns Unit.
     */
    public final int kind;

    /**
     * Captured values whose types depend on kind. For example, case 2 reads a view model, a
     * Context and a server-URL state, while case 9 reads a pointer scope and two float states.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public LightsLambdaHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            // Case 0 returns Unit without reading its captures or arguments.
            case 0: {
                return Unit.INSTANCE;
            }
            // Case 1 breaks to the shared return at the end.
            case 1: {
                break;
            }
            case 2: {
                // Case 2 emits a vertical column holding an icon, a spacer, a headline, body text,
                // two text buttons, a primary button and a last text button.
                final ControlViewModel viewModel = (ControlViewModel) this.first;
                final Context context = (Context) this.second;
                final MutableState serverUrl = (MutableState) this.third;
                final Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // Bit 0 of the packed int, and whether its low two bits differ from 2, are passed
                // to shouldExecute; when it returns false, only skipToGroupEnd() runs. Cases 3, 4,
                // 6, 7 and 8 use the same gate.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    final Modifier.Companion base = Modifier.Companion;
                    // Modifiers apply in chain order: the padding of 28 first, then the
                    // safe-drawing insets, then full height.
                    final Modifier paddedModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(app.layout.Paddings.padding(base, 28))
                            .then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
                    // Children are centred vertically and aligned to the start edge horizontally.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
                    // The composite key hash identifies this spot in the composition and feeds the
                    // guarded update below.
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, createNode receives the factory; otherwise useNode() is
                    // called instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the resolved locals and, after the guarded block, the
                    // modifier are set on the node on every pass.
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Errors.updateKeyHash runs only while inserting or when the remembered value
                    // differs from keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer, keyHash, updater);
                    }
                    composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());

                    // The 60-sized app icon is tinted with the primary colour of the colour scheme
                    // read from the current composition.
                    IconViews.icon(AppIcons.appIcon(), null, app.layout.Sizes.size(base, 60),
                            ColorSchemeData.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                    SpacerKt.Spacer(app.layout.Sizes.height(base, 24), composer, 0);
                    // Each string passes through viewModel.translate before display; the headline
                    // takes the theme's headlineMedium style.
                    TextComposables.text(viewModel.translate("Welcome to LightSmart"), null, 16L, null, 0, Integer.MAX_VALUE,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), composer, 0);
                    TextComposables.text(viewModel.translate("Connect and control your lights. Permissions are requested when you use each feature."),
                            app.layout.Paddings.padding(base, 0.0F, 20), 16L, null, 0, Integer.MAX_VALUE,
                            null, composer, 0);
                    // Each action is built once and stored through updateRememberedValue. It is
                    // rebuilt only when changedInstance reports a change in viewModel or
                    // rememberedValue() returns the empty marker Composer.Companion.getEmpty(). The
                    // pattern repeats below.
                    boolean changed = composer.changedInstance(viewModel);
                    Object cached = composer.rememberedValue();
                    // Fetched once and compared by identity in all four checks below.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || cached == empty) {
                        // Indices 0 and 1 open the privacy policy and the terms page over the
                        // same captured values.
                        cached = new ActionLambda(viewModel, serverUrl, 0);
                        composer.updateRememberedValue(cached);
                    }
                    // The label is a ButtonLabelContent with its own index over the same view
                    // model. rememberComposableLambda holds it under a fixed key, so the same
                    // lambda object is reused across recompositions.
                    ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2050602181, true, new ButtonLabelContent(viewModel, 3), composer, 54), composer, 805306368, 510);
                    // Remembered slots are read in call order. Adding, removing or reordering
                    // these blocks would hand each rememberedValue() call another block's cached
                    // action.
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new ActionLambda(viewModel, serverUrl, 1);
                        composer.updateRememberedValue(cached2);
                    }
                    ButtonKt.TextButton((Function0) cached2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1135702660, true, new ButtonLabelContent(viewModel, 4), composer, 54), composer, 805306368, 510);
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        // The primary button's action is a StepActionLambda over the view model
                        // alone.
                        cached3 = new StepActionLambda(viewModel, 3);
                        composer.updateRememberedValue(cached3);
                    }
                    final Function0 onClick = (Function0) cached3;
                    // Shared by the last two buttons so both span the column's width.
                    final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    ButtonKt.Button(onClick, fillWidth, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(767823416, true, new ButtonLabelContent(viewModel, 5), composer, 54), composer, 805306416, 508);
                    // This action captures only context, so context alone is the key; a new view
                    // model keeps the cached TaskDispatcher.
                    boolean changed4 = composer.changedInstance(context);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new TaskDispatcher(9, context);
                        composer.updateRememberedValue(cached4);
                    }
                    ButtonKt.TextButton((Function0) cached4, fillWidth, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(149359869, true, new ButtonLabelContent(viewModel, 6), composer, 54), composer, 805306416, 508);
                    // Closes the node opened by startReusableNode, so every child emitted above
                    // becomes a child of that column node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 emits one text button whose click runs a CallbackLambda over onOpenLink
                // and developerKey.
                final Function1 onOpenLink = (Function1) this.first;
                final MutableState developerKey = (MutableState) this.second;
                final ControlViewModel viewModel = (ControlViewModel) this.third;
                final Composer composer = (Composer) arg1;
                final int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Uses changed for the function object; the CallbackLambda is rebuilt only
                    // when it changed or nothing is cached, and a change in developerKey alone does not
                    // rebuild it.
                    final boolean changed = composer.changed(onOpenLink);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new CallbackLambda(6, onOpenLink, developerKey);
                        composer.updateRememberedValue(cached);
                    }
                    // ButtonLabelContent index 0 supplies this button's content.
                    ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1434141817, true, new ButtonLabelContent(viewModel, 0), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 emits one text button. Its click is a ClickActions over the view model,
                // action and accountAction, and a LabelLambda over action labels it.
                final ControlViewModel viewModel = (ControlViewModel) this.first;
                final String action = (String) this.second;
                final MutableState accountAction = (MutableState) this.third;
                final Composer composer = (Composer) arg1;
                final int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Using | rather than || makes both checks run on every pass. Each check reads
                    // and advances a composer slot, so skipping one would shift every later slot.
                    final boolean changed = composer.changedInstance(viewModel) | composer.changed(action);
                    Object cached = composer.rememberedValue();
                    // accountAction is captured but is not part of the check, so a different state alone
                    // keeps the old ClickActions. Cases 7 and 8 behave the same way.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ClickActions(viewModel, action, accountAction, 1);
                        composer.updateRememberedValue(cached);
                    }
                    ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-877064772, true, new LabelLambda(viewModel, action, 0), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 has no skip gate: it always calls SettingsScreen with its three captures.
                final ControlViewModel viewModel = (ControlViewModel) this.first;
                final Function1 onToggleBiometricUnlock = (Function1) this.second;
                final Function1 onOpenLink = (Function1) this.third;
                // Casts arg1 to Composer. The next line casts arg2 to Integer and calls getClass
                // on it, so a null or non-Integer arg2 throws; its value is not used further.
                final Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // updateChangedFlags(1) sets bit 0 of the flags, the same bit the gated cases pass
                // to shouldExecute.
                HomeScreens.SettingsScreen(viewModel, onToggleBiometricUnlock, onOpenLink, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 6: {
                // Case 6 emits one tab per string in modes and marks as selected the one equal to
                // draft.mode.
                final List modes = (List) this.first;
                final Draft draft = (Draft) this.second;
                final ControlViewModel viewModel = (ControlViewModel) this.third;
                final Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The cast is unchecked, so a non-string element throws ClassCastException
                    // here; an empty list emits no tabs.
                    for (final String mode : (Iterable<String>) modes) {
                        // selected comes from comparing draft.mode with this string.
                        final boolean selected = Intrinsics.areEqual(draft.mode, mode);
                        // Each tab gets its own slots by position. Because mode is part of the
                        // key, a slot left holding another mode's action after the list changes is
                        // rebuilt rather than reused.
                        final boolean changed = composer.changedInstance(viewModel) | composer.changed(draft) | composer.changed(mode);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new ClickActions(viewModel, draft, mode, 2);
                            composer.updateRememberedValue(cached);
                        }
                        app.wifi.ui.Tabs.tab(selected, (Function0) cached, (Function2) ComposableLambdaKt.rememberComposableLambda(1437176026, true, new ContentLambda(viewModel, mode, 6), composer, 54), composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 emits one text button whose ClickActions captures the view model,
                // showConfirmDialog and deviceInfo; its label is ButtonLabelContent index 25.
                final ControlViewModel viewModel = (ControlViewModel) this.first;
                final DeviceInfo deviceInfo = (DeviceInfo) this.second;
                final MutableState showConfirmDialog = (MutableState) this.third;
                final Composer composer = (Composer) arg1;
                final int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    final boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(deviceInfo);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ClickActions(viewModel, showConfirmDialog, deviceInfo, 3);
                        composer.updateRememberedValue(cached);
                    }
                    ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(716555704, true, new ButtonLabelContent(viewModel, 25), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 emits an icon button whose ClickActions captures the view model, state
                // and showNetworks, with LabelContent index 22 as its content.
                final MutableState showNetworks = (MutableState) this.first;
                final ControlViewModel viewModel = (ControlViewModel) this.second;
                final MutableState state = (MutableState) this.third;
                final Composer composer = (Composer) arg1;
                final int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // changed compares showNetworks by equals, while changedInstance compares
                    // viewModel by identity.
                    final boolean changed = composer.changed(showNetworks) | composer.changedInstance(viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ClickActions(viewModel, state, showNetworks, 6);
                        composer.updateRememberedValue(cached);
                    }
                    IconButtonKt.IconButton((Function0) cached, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1578481296, true, new LabelContent(viewModel, 22), composer, 54), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 turns a drag on a colour wheel into hue, the angle around the centre, and
                // saturation, the distance from it.
                final PointerInputScope pointerScope = (PointerInputScope) this.first;
                final MutableFloatState hue = (MutableFloatState) this.second;
                final MutableFloatState saturation = (MutableFloatState) this.third;
                final PointerInputChange change = (PointerInputChange) arg1;
                // A null change throws here, before any state changes.
                Intrinsics.checkNotNullParameter(change, "change");
                // Marks the change consumed, so other pointer handlers that check consumption
                // leave this event alone.
                change.consume();
                // The position holds x in its high 32 bits and y in its low 32 bits as float bits,
                // while the size holds two ints in the same layout.
                final long position = app.dispatch3.PointerChange.position(change);
                final float x = Float.intBitsToFloat((int) (position >> 32));
                final long nodeSize = app.dispatch3.PointerInputScopes.size(pointerScope);
                // position relative to the centre of the node
                final float adjustedX = x - (int) (nodeSize >> 32) / 2;
                final double adjustedY = Float.intBitsToFloat((int) (position & 0xffffffffL)) - (int) (0xffffffffL & nodeSize) / 2;
                final double dx = adjustedX;
                // atan2 returns degrees in -180..180, with y growing downward. For example, a
                // touch 10 right of and 10 below the centre gives 45, and 10 right and 10 above
                // gives -45.
                final double angleDeg = (float) Math.atan2(adjustedY, dx) * 180 / 3.141592653589793;
                final double fullTurn = 360;
                // Adding 360 before % keeps hue in 0 up to 360, because Java's % keeps a negative
                // sign; -45 becomes 315 and 45 stays 45.
                hue.setFloatValue((float) ((angleDeg + fullTurn) % fullTurn));
                // Distance is divided by half the width, using integer division and applied even
                // to vertical offsets, then capped to 0..1. For example, width 200 and a touch 50
                // from the centre gives 0.5, and any point past the rim gives 1.
                saturation.setFloatValue(RangesKt.coerceIn((float) Math.hypot(dx, adjustedY) / ((int) (nodeSize >> 32) / 2), 0.0F, 1.0F));
                break;
            }
            case 10: {
                // Case 10 drags one corner of a crop rectangle stored as fractions 0..1 of the
                // node; the value in handle picks which edges move.
                final PointerInputScope pointerScope = (PointerInputScope) this.first;
                final MutableIntState handle = (MutableIntState) this.second;
                final MutableState cropState = (MutableState) this.third;
                final PointerInputChange change = (PointerInputChange) arg1;
                // Same null check as case 9, after which the change is consumed.
                Intrinsics.checkNotNullParameter(change, "c");
                change.consume();
                final long position = app.dispatch3.PointerChange.position(change);
                final float x = Float.intBitsToFloat((int) (position >> 32));
                final long nodeSize = app.dispatch3.PointerInputScopes.size(pointerScope);
                // Both coordinates are divided by the packed sizes in nodeSize and passed with
                // bounds 0 and 1; for example, x 150 over 300 gives 0.5.
                final float normalizedX = RangesKt.coerceIn(x / (int) (nodeSize >> 32), 0.0F, 1.0F);
                final float normalizedY = RangesKt.coerceIn(Float.intBitsToFloat((int) (position & 0xffffffffL)) / (int) (0xffffffffL & nodeSize),
                        0.0F, 1.0F);
                // even handles move the left edge, odd handles the right edge
                CropRect value;
                float left;
                int mask;
                float right;
                if (handle.getIntValue() % 2 == 0) {
                    value = (CropRect) cropState.getValue();
                    // The left edge stays at least 0.05 left of the current right edge and not
                    // below 0. For example, right 0.5 and a drag to 0.6 gives left 0.45.
                    float min = Math.min(normalizedX, ((CropRect) cropState.getValue()).right - 0.05F);
                    left = min < 0.0F ? 0.0F : min;
                    mask = 14;
                    right = 0.0F;
                } else {
                    value = (CropRect) cropState.getValue();
                    // The right edge stays at least 0.05 right of the current left edge and not
                    // above 1. For example, left 0.3 and a drag to 0.2 gives right 0.35.
                    float max = Math.max(normalizedX, ((CropRect) cropState.getValue()).left + 0.05F);
                    right = max > 1.0F ? 1.0F : max;
                    mask = 11;
                    left = 0.0F;
                }
                // Each set bit of the mask keeps that field from value, in the order left, top,
                // right, bottom. So 14 replaces only left and 11 only right.
                cropState.setValue(CropRect.copy(value, left, 0.0F, right, 0.0F, mask));
                // the first two handles move the top edge, the others the bottom edge
                CropRect value1;
                float top;
                float bottom;
                int mask1;
                if (handle.getIntValue() < 2) {
                    // Read after the first setValue, so this copy keeps the horizontal edge just
                    // written.
                    value1 = (CropRect) cropState.getValue();
                    // Top keeps the same 0.05 gap against bottom. For example, bottom 0.4 and a
                    // drag to 0.9 gives top 0.35.
                    float min = Math.min(normalizedY, ((CropRect) cropState.getValue()).bottom - 0.05F);
                    top = min < 0.0F ? 0.0F : min;
                    bottom = 0.0F;
                    mask1 = 13;
                } else {
                    value1 = (CropRect) cropState.getValue();
                    // Bottom stays at least 0.05 below top and is capped at 1.
                    float max = Math.max(normalizedY, ((CropRect) cropState.getValue()).top + 0.05F);
                    bottom = max > 1.0F ? 1.0F : max;
                    mask1 = 7;
                    top = 0.0F;
                }
                // Mask 13 replaces only top and 7 only bottom, so the two writes per event update
                // one horizontal and one vertical edge.
                cropState.setValue(CropRect.copy(value1, 0.0F, top, 0.0F, bottom, mask1));
                break;
            }
            // Unknown kinds fall through to the shared return.
            default: {
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the main constructor, except that the third value is typed as a Function. For
     * example, case 5 reads third as a Function1.
     */
    public LightsLambdaHandler(Object first, Object second, Function<?> continuation, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = continuation;
    }
}
