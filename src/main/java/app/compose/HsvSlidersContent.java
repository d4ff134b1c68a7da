/*
 * Lays out the colour dialog's column by hand as a layout node and fills it with a swatch, the
 * wheel canvas, the brightness slider and a "White" button. Three float states are shared. The
 * wheel's two pointer handlers and its draw callback get hue and saturation, the slider's callback
 * sets brightness, and "White" sets saturation and brightness. color comes from the caller and is
 * only drawn. Each callback is cached in a remembered slot and rebuilt when a state it captures
 * changes, so the slots must be read in the same order on every composition.
 */
package app.compose;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.background.SwitchCallback;
import app.device.ControlViewModel;
import app.device.PairingComposables;
import app.device.PointerHandler;
import app.shape.RoundedShapes;
import app.ui.dispatch.Errors;
import app.util.PickerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the colour dialog: a swatch of the current colour, the hue/saturation wheel (angle = hue
 * in degrees, distance from the centre = saturation; tap and drag both set them) and the
 * brightness slider for the HSV value, and "White".
 */
public final class HsvSlidersContent implements Function2 {
    public final MutableFloatState hueState;
    public final MutableFloatState saturationState;
    public final MutableFloatState brightnessState;
    /**
     * Packed colour int turned into a Compose Color for the swatch; it changes only when the
     * caller recomposes this lambda with a new value.
     */
    public final int color;
    public final ControlViewModel viewModel;

    public HsvSlidersContent(MutableFloatState hueState, MutableFloatState saturationState, MutableFloatState brightnessState, int color, ControlViewModel viewModel) {
        this.hueState = hueState;
        this.saturationState = saturationState;
        this.brightnessState = brightnessState;
        this.color = color;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composition, Object flags) {
        Composer composer = (Composer) composition;
        int changed = ((Integer) flags).intValue();
        // When the masked flags equal 2, nothing changed, and the whole column is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A 16 gap between children, which are aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.layout.Arrangements.spacedBy(16), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The first composition creates the layout node and later ones reuse it; this pairs
            // with endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier into the node
            // that was just created or reused.
            composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is set only on insertion or when it differs from the remembered one,
            // which avoids needless node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // Swatch of the colour the dialog would pick now.
            SpacerKt.Spacer(app.layout.Modifiers.background(app.layout.Sizes.height(SizeKt.fillMaxWidth(base, 1f), 36), ColorKt.Color(this.color), RoundedShapes.rounded(12)), composer, 0);
            MutableFloatState hue = this.hueState;
            MutableFloatState saturation = this.saturationState;
            // Both changed calls must run every time, since each one uses a composition slot; a
            // short-circuit or would shift the later remembered slots.
            boolean statesChanged = composer.changed(hue) | composer.changed(saturation);
            // This and the four rememberedValue reads below fill consecutive slots in a fixed
            // order: tap, drag, draw, brightness callback, White callback.
            Object tap = composer.rememberedValue();
            if (statesChanged || tap == Composer.Companion.getEmpty()) {
                // The two handlers differ only in their last argument (0 here, 1 below), and both
                // capture the same hue and saturation states.
                tap = new PointerHandler(hue, saturation, 0);
                composer.updateRememberedValue(tap);
            }
            Object drag = composer.rememberedValue();
            if (statesChanged || drag == Composer.Companion.getEmpty()) {
                drag = new PointerHandler(hue, saturation, 1);
                composer.updateRememberedValue(drag);
            }
            Object draw = composer.rememberedValue();
            if (statesChanged || draw == Composer.Companion.getEmpty()) {
                // The canvas draws the wheel from these same states, so a tap or drag is shown in
                // the next frame.
                draw = new SwitchCallback(23, hue, saturation);
                composer.updateRememberedValue(draw);
            }
            // Full width with aspect ratio 1 makes the wheel a square as wide as the column.
            Modifier wheel = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1f), 1f, false);
            // The two pointerInput modifiers are chained on the same square, so both handlers see
            // its pointer events.
            wheel = SuspendingPointerInputFilterKt.pointerInput(SuspendingPointerInputFilterKt.pointerInput(wheel, Unit.INSTANCE, (PointerHandler) tap), Unit.INSTANCE, (PointerHandler) drag);
            CanvasKt.Canvas(wheel, (Function1) draw, composer, 0);
            MutableFloatState brightness = this.brightnessState;
            // Brightness gets its own change check because the slider's callback captures only
            // that state.
            boolean brightnessChanged = composer.changed(brightness);
            Object onBrightness = composer.rememberedValue();
            if (brightnessChanged || onBrightness == Composer.Companion.getEmpty()) {
                onBrightness = (Function1<Float, Unit>) value -> {
                    brightness.setFloatValue(value);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBrightness);
            }
            // Range 0..1 and the percentage text are the slider's defaults (defaults bits 8 and 16).
            PickerDialogs.progressSlider(this.viewModel, "Brightness", brightness.getFloatValue(), null, null, (Function1) onBrightness, composer, 0, 24);
            // "White": no saturation at full value, the hue kept.
            Object onWhite = composer.rememberedValue();
            // Rebuilt when any of the three states changes, because it captures saturation and
            // brightness.
            if (statesChanged | brightnessChanged || onWhite == Composer.Companion.getEmpty()) {
                onWhite = (Function0<Unit>) () -> {
                    // For example, hue 200, saturation 0.6 and brightness 0.4 become hue 200,
                    // saturation 0 and brightness 1.
                    saturation.setFloatValue(0f);
                    brightness.setFloatValue(1f);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onWhite);
            }
            // The label lambda is remembered, so it stays the same instance across recompositions.
            ButtonKt.TextButton((Function0) onWhite, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1360221911, true, new PairingComposables(this.viewModel, 15), composer, 54), composer, 805306368, 510);
            // Closes the node opened by startReusableNode; the column's children end here.
            composer.endNode();
        } else {
            // Keeps the dialog body from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
