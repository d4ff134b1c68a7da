/*
 * Builds the Compose pieces used by the device control screens: a labeled dropdown field, three
 * dialogs (HSV color, bitmap crop, text input), a pixel-grid preview of an encoded image, a plain
 * labeled row and a labeled slider. Every function follows the same pattern. It checks required
 * arguments for null, computes change bits from its arguments, and then either runs its body or
 * takes the skip branch. Finally it stores a restart object that captures the same arguments.
 * State that must last from one pass to the next is kept in composer slots: the menu flag, the HSV
 * components, the picked value, the text, the animation clock and the gamma table. Each is created
 * only while its slot still holds the empty marker, so nested lambdas get the same state objects
 * on every pass. The three dialogs all hand confirm, cancel, title and content lambdas to
 * Controls.alertDialog.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import app.compose.FrameClockEffect;
import app.compose.HsvSlidersContent;
import app.device.ActionCallback;
import app.device.ButtonLambda;
import app.device.ComposableBlock;
import app.device.ControlViewModel;
import app.device.DeferredAction;
import app.device.DraftActionLambda;
import app.device.EncodedImage;
import app.device.ProgressSliderRestartLambda;
import app.device.LabelLambda;
import app.device.PixelGridRestartLambda;
import app.device.LightFrame;
import app.device.PixelGridPainter;
import app.device.LabelContent;
import app.device.StateValueSupplier;
import app.device.ContentLambda;
import app.device.PoseScreenContent;
import app.device.RouteLambda;
import app.restart.RestartLambda;
import app.semantics.SemanticsBlock;
import app.ui.dispatch.Errors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import app.shape.RoundedShapes;
import app.wifi.ui.Controls;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;

public abstract class PickerDialogs {

    /** Labeled row with a button that opens a dropdown menu of options. */
    public static final void selectField(ControlViewModel vm, String label, String value, List suggestions,
            Function1 onChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(1797423525);
        // The vm bit comes from composer.changed or composer.changedInstance, chosen by bit 8 of
        // changed. The value, suggestions and onChange bits are then added on top of the incoming
        // changed value.
        int dirty = (((changed & 8) == 0 ? composer.changed(vm) : composer.changedInstance(vm)) ? 4 : 2) | changed
                | (composer.changed(value) ? 256 : 128);
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(suggestions) ? 2048 : 1024) : dirty)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        // When this test fails, the whole body is skipped and only composer.skipToGroupEnd() runs.
        // The states cached below then keep their last values.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // The expanded flag starts as false and is created only while the slot holds the empty
            // marker. The button callbacks, the menu and the item block therefore all read and
            // share one state object across passes.
            Object cachedExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedExpanded == empty) {
                cachedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedExpanded);
            }
            MutableState expanded = (MutableState) cachedExpanded;
            Modifier rowModifier = app.layout.Sizes.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 52,
                    Float.NaN);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The row node is emitted by hand. A new node comes from nodeFactory when
            // composer.getInserting() is true, and otherwise the existing one is reused. Measure
            // policy, local map, key hash and modifier are then applied in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash, so an unchanged node is not rewritten each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Errors.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materializedRow, setModifier);
            // The label is shown translated through the view model. The current value is handed to
            // LabelLambda together with vm, not passed through translate here.
            String translate = vm.translate(label);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the label take the row width left over after the box that holds the
            // value button and the menu.
            TextComposables.text(translate, new LayoutWeightElement(1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // Same node sequence as the row above, this time for the box that contains the button
            // and the dropdown, reusing the row's nodeFactory and setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(boxPolicy, setMeasurePolicy);
            composer.apply(boxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Errors.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            composer.apply(materializedBox, setModifier);
            // Both callbacks wrap the same expanded state and differ only by the index 0 or 1.
            // Caching them keeps the same callback objects across passes instead of creating new
            // ones each time.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateValueSupplier(expanded, 0);
                composer.updateRememberedValue(openMenu);
            }
            ButtonKt.TextButton((Function0) openMenu, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1463916638, true, new LabelLambda(vm, value, 2), composer, 54), composer, 805306374, 510);
            // The menu's visibility is read from expanded on every pass. Any write to that
            // state by the callbacks or by ComposableBlock shows up on the next pass.
            boolean menuShown = (Boolean) expanded.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateValueSupplier(expanded, 1);
                composer.updateRememberedValue(closeMenu);
            }
            app.wifi.ui.Menus.dropdownMenu(menuShown, (Function0) closeMenu,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1539016458, true, new ComposableBlock(suggestions, onChange, vm, expanded), composer, 54),
                    composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A restart object is stored only when composer.endRestartGroup() returns a scope. It
        // carries the original arguments and the incoming changed value, not the computed dirty
        // bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(vm, label, value, suggestions, onChange, changed, 3));
        }
    }

    /** Color picker dialog editing hue, saturation and value. */
    public static final void colorPickerDialog(ControlViewModel vm, int currentColor, Function0 dismiss, Function1 select,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(select, "select");
        composer.startRestartGroup(-1254082830);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(currentColor) ? 32 : 16)
                | (composer.changedInstance(select) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The HSV array is filled from currentColor only once, on the first pass. A different
            // currentColor on a later pass therefore does not reset the components. For example,
            // 0xFF00FF00 gives hue 120, saturation 1 and value 1.
            Object cachedHsv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedHsv == empty) {
                float[] hsv = new float[3];
                cachedHsv = hsv;
                Color.colorToHSV(currentColor, hsv);
                composer.updateRememberedValue(cachedHsv);
            }
            float[] fArr = (float[]) cachedHsv;
            // Each component gets its own float state seeded from the array. HsvSlidersContent
            // receives these three states, not the array, so the array only supplies the starting
            // values.
            Object cachedHue = composer.rememberedValue();
            if (cachedHue == empty) {
                float hue = fArr[0];
                MutableFloatState hueState = PrimitiveSnapshotStateKt.mutableFloatStateOf(hue);
                composer.updateRememberedValue(hueState);
                cachedHue = hueState;
            }
            MutableFloatState hueState = (MutableFloatState) cachedHue;
            Object cachedSaturation = composer.rememberedValue();
            if (cachedSaturation == empty) {
                float saturation = fArr[1];
                MutableFloatState saturationState = PrimitiveSnapshotStateKt.mutableFloatStateOf(saturation);
                composer.updateRememberedValue(saturationState);
                cachedSaturation = saturationState;
            }
            MutableFloatState saturationState = (MutableFloatState) cachedSaturation;
            Object cachedBrightness = composer.rememberedValue();
            if (cachedBrightness == empty) {
                float brightness = fArr[2];
                cachedBrightness = PrimitiveSnapshotStateKt.mutableFloatStateOf(brightness);
                composer.updateRememberedValue(cachedBrightness);
            }
            MutableFloatState brightnessState = (MutableFloatState) cachedBrightness;
            // The preview color is rebuilt from the three states on every pass; hue 0, saturation
            // 1 and value 1 give opaque red, 0xFFFF0000. The same int goes to DraftActionLambda
            // with select and to HsvSlidersContent, so both see the color of the current pass.
            int hsvToColor = Color.HSVToColor(new float[]{hueState.getFloatValue(), saturationState.getFloatValue(), brightnessState.getFloatValue()});
            Controls.alertDialog(dismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-469546694, true, new DraftActionLambda(select, hsvToColor, dismiss, vm), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1176143300, true, new ButtonLambda(dismiss, vm, 1), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1882739906, true, new LabelContent(vm, 25), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-88554561, true,
                            new HsvSlidersContent(hueState, saturationState, brightnessState, hsvToColor, vm),
                            composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DraftActionLambda(vm, currentColor, dismiss, select, changed));
        }
    }

    /** Dialog that picks the crop rectangle of a bitmap. */
    public static final void cropDialog(ControlViewModel vm, Bitmap bitmap, Function0 dismiss, Function1 select,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(select, "select");
        composer.startRestartGroup(-648139425);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(bitmap) ? 32 : 16)
                | (composer.changedInstance(select) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The picked value starts from vm.getDraft().crop and is seeded only once. The
            // one state object is shared by the confirm button and the crop content, so both work on
            // the same pick.
            Object cachedPick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedPick == empty) {
                cachedPick = SnapshotStateKt.mutableStateOf(vm.getDraft().crop, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedPick);
            }
            MutableState pick = (MutableState) cachedPick;
            // An int state starting at 0 that is created once and given only to
            // the crop content (the corner being dragged), together with the bitmap and the pick state.
            Object cachedHandle = composer.rememberedValue();
            if (cachedHandle == empty) {
                cachedHandle = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedHandle);
            }
            MutableIntState handle = (MutableIntState) cachedHandle;
            Controls.alertDialog(dismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1671810471, true, new app.device.ConfirmButtonContent(select, dismiss, pick, vm, 1), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1237304873, true, new ButtonLambda(dismiss, vm, 2), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(802799275, true, new LabelContent(vm, 27), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1561937172, true, new app.wifi.ui.ScreenContentLambda(bitmap, vm, handle, pick, 3), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.wifi.ui.ScreenContentLambda(vm, bitmap, dismiss, select, changed, 2));
        }
    }

    /** Dialog with a single text field and a save button. */
    public static final void textInputDialog(ControlViewModel vm, String title, String initialText, Function0 dismiss,
            Function1 save, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(save, "save");
        composer.startRestartGroup(92550295);
        int dirty = changed | (((changed & 8) == 0 ? composer.changed(vm) : composer.changedInstance(vm)) ? 4 : 2);
        int textDefault = defaults & 4;
        int dirtyText;
        String text;
        // Bit 4 of defaults marks initialText as omitted, and its change bits are then fixed. The
        // empty string replaces it only inside the executed body, so a skipped pass hands the
        // passed argument to the restart object.
        if (textDefault != 0) {
            dirtyText = dirty | 0x180;
            text = initialText;
        } else {
            text = initialText;
            dirtyText = dirty | (composer.changed(initialText) ? 256 : 128);
        }
        int dirtyAll = dirtyText | (composer.changedInstance(save) ? 16384 : 8192);
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (textDefault != 0) {
                text = "";
            }
            // The stored text is seeded once from text. A later initialText does not replace it,
            // because the slot is reused while it is not empty.
            Object cachedText = composer.rememberedValue();
            if (cachedText == Composer.Companion.getEmpty()) {
                cachedText = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedText);
            }
            MutableState textState = (MutableState) cachedText;
            // The save button and the text field receive the same textState object rather than a
            // copy of its current string.
            Controls.alertDialog(dismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-1598213297, true, new app.device.ConfirmButtonContent(save, dismiss, textState, vm, 0), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1079313549, true, new ButtonLambda(dismiss, vm, 0), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-538126901, true, new ContentLambda(vm, title, 7), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(800636522, true, new PoseScreenContent(textState, vm, 8), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // text here is the empty string when the default was applied in this pass; defaults
            // still carries bit 4.
            scope.updateScope(new RouteLambda(vm, title, text, dismiss, save, changed, defaults));
        }
    }

    /** Draws the given pixels, or the current frame of an animated image, as a grid. */
    public static final void pixelGrid(EncodedImage encoded, Modifier modifier, int[] overrideRows, int gridWidth,
            int gridHeight, String label, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2147236249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(encoded) : composer.changedInstance(encoded)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults marks overrideRows as omitted. It becomes null only inside the
        // executed body, and its change bits are then fixed.
        int rowsDefault = defaults & 4;
        int dirtyRows;
        int[] rows;
        if (rowsDefault != 0) {
            dirtyRows = dirty | 0x180;
            rows = overrideRows;
        } else {
            rows = overrideRows;
            dirtyRows = dirty | (composer.changedInstance(overrideRows) ? 256 : 128);
        }
        // gridWidth and gridHeight add only fixed bits and are never compared, so their values do
        // not affect whether the body runs.
        int dirtyAll = dirtyRows | 0x6c00 | (composer.changed(label) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            if (rowsDefault != 0) {
                rows = null;
            }
            int encodedBits = dirtyAll & 0xe;
            // encodedChanged is 1 when encoded was marked changed, either by the caller's bits or
            // by the comparison here. The clock is then replaced with a new one at 0, so a new
            // image starts its playback from the beginning.
            int encodedChanged = encodedBits != 4 && ((dirtyAll & 8) == 0 || !composer.changed(encoded)) ? 0 : 1;
            Object cachedClock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (encodedChanged != 0 || cachedClock == empty) {
                cachedClock = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(cachedClock);
            }
            MutableLongState elapsed = (MutableLongState) cachedClock;
            Boolean hasRows = rows != null;
            // The effect is rebuilt when encoded, the row array or the clock object changes. It
            // receives the same elapsed state that the frame lookup below reads.
            boolean rowsChanged = composer.changedInstance(rows);
            boolean effectChanged = (encodedBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(encoded)) | rowsChanged
                    | composer.changed(elapsed);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new FrameClockEffect(rows, encoded, elapsed, null);
                composer.updateRememberedValue(cachedEffect);
            }
            EffectsKt.LaunchedEffect(encoded, hasRows, (Function2) cachedEffect, composer, 0);
            int[] pixels;
            // Override rows are drawn as given and the clock is not read. Without them, pixels
            // come from the image frame that the clock selects.
            if (rows == null) {
                if (encoded != null) {
                    long time = elapsed.getLongValue();
                    int stride = encoded.stride;
                    ArrayList frames = encoded.frames;
                    int width = encoded.width;
                    // Negative elapsed time counts as 0 when choosing a frame, but the scroll
                    // shift below uses the raw time.
                    long clampedTime = time < 0L ? 0L : time;
                    int frameCount = frames.size();
                    long totalDuration = 0L;
                    int index = 0;
                    // Sums every frame duration into one loop length. The frames must add up to a
                    // positive total; with a total of 0, the remainder below throws
                    // ArithmeticException.
                    while (index < frameCount) {
                        Object item = frames.get(index);
                        index++;
                        totalDuration += (long) ((LightFrame) item).duration;
                    }
                    // Find the frame that is showing at the current point of the loop
                    long remaining = clampedTime % totalDuration;
                    int searchCount = frames.size();
                    int position = 0;
                    Object found;
                    int reached;
                    // Walks the frames, subtracting each duration until the remainder falls inside
                    // one. With durations 100, 200 and 300 (total 600) and time 750, remaining
                    // starts at 150. The first frame leaves 50, and 50 < 200 selects the second
                    // frame.
                    do {
                        if (position >= searchCount) {
                            found = null;
                            break;
                        }
                        found = frames.get(position);
                        position++;
                        long duration = ((LightFrame) found).duration;
                        if (remaining < duration) {
                            reached = 1;
                        } else {
                            remaining -= duration;
                            reached = 0;
                        }
                    } while (reached == 0);
                    LightFrame frame = (LightFrame) found;
                    // When no frame matched, the last frame of the list is used instead.
                    if (frame == null) {
                        frame = (LightFrame) CollectionsKt.last(frames);
                    }
                    int stepTime;
                    int shift;
                    // Scrolling needs a positive encoded.fps, used here as the step time. The
                    // shift counts whole steps and wraps at stride: time 1000, step 50 and stride
                    // 32 give 20 % 32 = 20.
                    if (encoded.isFlagSet() && (stepTime = encoded.fps) > 0) {
                        shift = (int) (time / stepTime % stride);
                    } else {
                        shift = 0;
                    }
                    // The output covers height × width pixels, while source rows are stride pixels
                    // wide. A source row can therefore hold more columns than are shown.
                    int total = encoded.height * width;
                    pixels = new int[total];
                    for (int pixel = 0; pixel < total; pixel++) {
                        // While scrolling, the column is moved by the shift and wrapped into
                        // 0..stride-1 with floorMod, which keeps it non-negative even for negative
                        // sums. Bit 2 of flags reverses the direction. Without scrolling, the
                        // column is just pixel % width.
                        int column = encoded.isFlagSet()
                                ? Math.floorMod(pixel % width + ((encoded.flags & 2) != 0 ? -shift : shift), stride)
                                : pixel % width;
                        // Source pixels take three bytes each in rows of stride pixels. With width
                        // 20 and stride 32, pixel 45 is row 2, column 5, so the offset is (2 × 32
                        // + 5) × 3 = 207.
                        int offset = (pixel / width * stride + column) * 3;
                        byte[] rgb = frame.rgb;
                        byte red = rgb[offset];
                        // Pack the RGB bytes into an opaque ARGB color
                        pixels[pixel] = (rgb[offset + 1] & 0xff) << 8 | ((red & 0xff) << 16 | 0xff000000)
                                | rgb[offset + 2] & 0xff;
                    }
                } else {
                    pixels = null;
                }
                if (pixels == null) {
                    // With neither rows nor an image, 400 zero pixels are drawn. That is 20 × 20,
                    // the grid size handed to the restart object after a drawn pass.
                    pixels = new int[400];
                }
            } else {
                pixels = rows;
            }
            boolean applyGamma;
            // Gamma is never applied to override rows. For an image it applies only when bit 4 of
            // flags is set, and it also applies to the zero fallback when encoded is null.
            if (rows == null && (encoded != null && (encoded.flags & 4) == 0 ? 1 : 0) == 0) {
                applyGamma = true;
            } else {
                applyGamma = false;
            }
            Object cachedTable = composer.rememberedValue();
            if (cachedTable == empty) {
                // Lookup table from linear levels to sRGB-encoded levels
                int[] table = new int[256];
                cachedTable = table;
                // The table is built once and then reused from its slot. Level 128 gives a linear
                // value of about 0.502, which takes the power branch: 1.055 × 0.502^(1/2.4) −
                // 0.055 ≈ 0.737, times 255 ≈ 188. That value is then rounded with
                // MathKt.roundToInt and coerced into 0..255.
                for (int level = 0; level < 256; level++) {
                    double linear = level / 255.0;
                    table[level] = RangesKt.coerceIn(MathKt.roundToInt((linear <= 0.0031308 ? linear * 12.92
                            : Math.pow(linear, 0.4166666666666667) * 1.055 - 0.055) * 255), 0, 255);
                }
                composer.updateRememberedValue(cachedTable);
            }
            int[] gammaTable = (int[]) cachedTable;
            Modifier background = app.layout.Modifiers.background(ClipKt.clip(modifier, RoundedShapes.rounded(20)),
                    ColorKt.Color(4278784028L), RectangleShapeKt.getRectangleShape());
            // The semantics block is reused unless label was marked changed, so a new label yields
            // a new block.
            int labelChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();
            if (labelChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new SemanticsBlock(label, 4);
                composer.updateRememberedValue(cachedSemantics);
            }
            Modifier canvasModifier = SemanticsModifierKt.semantics(background, false, (Function1) cachedSemantics);
            // The painter is rebuilt when the pixel array, the gamma flag or the table differs,
            // and it receives all three.
            boolean painterChanged = composer.changedInstance(pixels) | composer.changed(applyGamma) | composer.changedInstance(gammaTable);
            Object cachedPainter = composer.rememberedValue();
            if (painterChanged || cachedPainter == empty) {
                cachedPainter = new PixelGridPainter(applyGamma, pixels, gammaTable);
                composer.updateRememberedValue(cachedPainter);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) cachedPainter, composer, 0);
            // After a drawn pass, the restart object receives 20 for both grid sizes whatever was
            // passed; a skipped pass keeps the passed values.
            gridWidth = 20;
            gridHeight = 20;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PixelGridRestartLambda(encoded, modifier, rows, gridWidth, gridHeight, label, changed, defaults));
        }
    }

    /** Row with a label, optional secondary text and an optional click action. */
    public static final void labeledRow(String label, String secondaryText, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(513282423);
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        // Bit 2 of defaults marks secondaryText as omitted and bit 4 marks onClick as omitted.
        // Both become null only inside the executed body.
        int textDefault = defaults & 2;
        String text;
        if (textDefault != 0) {
            dirty |= 0x30;
            text = secondaryText;
        } else if ((changed & 0x30) == 0) {
            text = secondaryText;
            dirty |= composer.changed(secondaryText) ? 32 : 16;
        } else {
            text = secondaryText;
        }
        int clickDefault = defaults & 4;
        Function0 click;
        if (clickDefault != 0) {
            dirty |= 0x180;
            click = onClick;
        } else if ((changed & 0x180) == 0) {
            click = onClick;
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        } else {
            click = onClick;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (textDefault != 0) {
                text = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier.Companion base = Modifier.Companion;
            // click goes to app.layout.Modifiers.clickable only when it is non-null; otherwise
            // the plain base modifier is used, so a row without an action gets no click handler.
            Modifier rowModifier = app.layout.Paddings.padding(fillWidth.then(click != null
                    ? app.layout.Modifiers.clickable(base, click) : base), 0.0F, 15);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Errors.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            composer.apply(materializedRow, ComposeUiNode.Companion.getSetModifier());
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The label takes weight 1 and the secondary text weight 1.5. With both present, the
            // text gets 1.5 / 2.5 = 60% of the width they share and the label 40%.
            TextComposables.text(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
            // Without secondary text only the label is placed, and its weight lets it fill the
            // shared width alone.
            if (text != null) {
                composer.startReplaceGroup(-372042019);
                if (!(1.5F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                TextComposables.text(text, new LayoutWeightElement(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.5F, true), 16L, null, 6, Integer.MAX_VALUE, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1347714567);
                composer.endReplaceGroup();
            }
            // The trailing chevron icon appears only when click is non-null, matching the
            // rows that got a click handler.
            if (click != null) {
                composer.startReplaceGroup(-372037098);
                IconViews.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Outlined.INSTANCE), null, app.layout.Sizes.size(base, 20), composer, 0);
            } else {
                composer.startReplaceGroup(1347714567);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeferredAction(label, text, click, changed, defaults));
        }
    }

    /** Labeled slider that shows its value as text, by default as a percentage. */
    public static final void progressSlider(ControlViewModel vm, String label, float progress, ClosedFloatingPointRange range,
            String valueText, Function1 onChange, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-1097509339);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(progress) ? 256 : 128);
        int rangeBits;
        ClosedFloatingPointRange sliderRange;
        // Bit 8 of defaults marks range as omitted and bit 0x10 marks valueText as omitted. An
        // omitted parameter adds only the unchanged bits.
        if ((defaults & 8) == 0) {
            sliderRange = range;
            if (composer.changed(range)) {
                rangeBits = 2048;
            } else {
                rangeBits = 1024;
            }
        } else {
            sliderRange = range;
            rangeBits = 1024;
        }
        int dirtyRange = dirty | rangeBits;
        int textBits;
        String text;
        if ((defaults & 0x10) == 0) {
            text = valueText;
            if (composer.changed(valueText)) {
                textBits = 16384;
            } else {
                textBits = 8192;
            }
        } else {
            text = valueText;
            textBits = 8192;
        }
        int dirtyAll = dirtyRange | textBits | (composer.changedInstance(onChange) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            composer.startDefaults();
            // Defaults are filled in only in the else branch. When this test holds, range and text
            // keep their passed values, and only the change bits of defaulted parameters are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else {
                if ((defaults & 8) != 0) {
                    // An omitted range becomes 0 to 1. An omitted text is derived from progress:
                    // 0.42 gives MathKt.roundToInt(42.0F), 42, followed by a percent sign.
                    sliderRange = RangesKt.rangeTo(0.0F, 1.0F);
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    text = MathKt.roundToInt(100 * progress) + "%";
                    dirtyAll &= ~0xe000;
                }
            }
            composer.endDefaults();
            // A full-width column holds a row with the translated label at weight 1 and the value
            // text, followed by the slider.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Errors.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materializedColumn, setModifier);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(rowPolicy, setMeasurePolicy);
            composer.apply(rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Errors.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            composer.apply(materializedRow, setModifier);
            String translate = vm.translate(label);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComposables.text(translate, new LayoutWeightElement(1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
            TextStyle valueStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            int shifted = dirtyAll >> 12;
            TextComposables.text(text, null, 16L, null, 0, Integer.MAX_VALUE, valueStyle, composer, 0);
            composer.endNode();
            // The slider receives progress after it passes through RangesKt.coerceIn with
            // sliderRange, not the raw progress.
            float clampedValue = ((Number) RangesKt.coerceIn(Float.valueOf(progress), sliderRange)).floatValue();
            // The semantics callback is rebuilt when vm or label changes; label is captured when
            // the callback is created.
            boolean labelChanged = composer.changed(label);
            int vmChanged = (dirtyAll & 0xe) != 4 && !composer.changedInstance(vm) && !labelChanged ? 0 : 1;
            Object cachedSemantics = composer.rememberedValue();
            if (vmChanged != 0 || cachedSemantics == Composer.Companion.getEmpty()) {
                cachedSemantics = new ActionCallback(vm, label, 1);
                composer.updateRememberedValue(cachedSemantics);
            }
            SliderKt.Slider(clampedValue, onChange, SemanticsModifierKt.semantics(base, false, (Function1) cachedSemantics), true, sliderRange,
                    0, null, null, null, composer, 0, 488);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets sliderRange and text as resolved in this pass, together with
            // the original changed and defaults values.
            scope.updateScope(new ProgressSliderRestartLambda(vm, label, progress, sliderRange, text, onChange, changed, defaults));
        }
    }
}
