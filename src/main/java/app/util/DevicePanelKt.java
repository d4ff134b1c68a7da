/*
 * Builds the Jetpack Compose screens that edit and inspect one connected light device, all driven
 * by a single ControlViewModel. SettingsContent reads the model's draft once per pass and picks a
 * preview and a block of setting rows from the draft's mode. Every edit goes back to the model
 * through StateUpdateHandler, SettingsLambda and StateResetter objects built around the model and that
 * draft. DeviceInfo shows name, room, identity, layout, power-on and firmware rows from the
 * device's JSON, and opens three dialogs from flags it remembers itself. CameraPreview, ColorRow
 * and PatternGrid are smaller pieces that SettingsContent composes. Each function ends by giving
 * its restart scope a callback that holds its original arguments.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.task.TaskDispatcher;
import app.device.AppUtils;
import app.device.ControlViewModel;
import app.device.StateUpdater;
import app.device.DeviceInfo;
import app.device.EncodedImage;
import app.device.PoseScreenContent;
import app.device.Draft;
import app.device.StateUpdateHandler;
import app.device.ImportedArtwork;
import app.device.KeyboardActionHandler;
import app.device.BindingAction;
import app.device.Preset;
import app.device.Product;
import app.device.ApplyButtonBar;
import app.device.StateResetter;
import app.device.StepActionLambda;
import app.device.ButtonLabelContent;
import app.device.SettingsLambda;
import app.device.LabelContent;
import app.ui.ComposableCallbacks;
import app.ui.EffectCallbacks;
import app.ui.ViewFactories;
import app.ui.common.RestartCallbacks;
import app.ui.lights.LightsLambdaHandler;
import app.ui.content.GridContents;
import app.dispatch.SolidBrush;
import app.shape.RoundedShapes;
import app.ui.dispatch.Errors;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.Controls;
import app.wifi.ui.IconViews;
import app.wifi.ui.Surfaces;
import app.wifi.ui.TextComposables;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import keyboard.KeyboardSettings;

import org.json.JSONObject;

/**
 * Holds only static composable functions and is never instantiated. Each function follows the same
 * order: fold its own argument checks into the caller's changed bits, run the body or call
 * skipToGroupEnd(), then give the restart scope a callback. Changing that order, or removing a
 * startReplaceGroup/endReplaceGroup or startReusableNode/endNode pair in one branch, unbalances
 * what the composer expects on the next pass.
 */
public abstract class DevicePanelKt {
    /**
     * Hosts a view inside the composition and keeps it bound to the view model's camera choice.
     * The view is created once and reused on every later pass. An effect keyed on vm.frontCamera
     * and the lifecycle owner does the binding, so flipping the camera in SettingsContent reaches
     * this view without it being rebuilt.
     */
    public static final void CameraPreview(ControlViewModel vm, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1246361252);
        // Worked example: with changed 0 and the changedInstance check on vm true, dirty is 4, and
        // 4 & 0x13 is 0. If the check were false (2) and the caller had passed bit 16, dirty would
        // be 18.
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        // The body runs when the masked bits differ from 18. In the 18 case the else branch calls
        // skipToGroupEnd() and no view, factory or effect is touched on that pass.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The view is built only when rememberedValue() returns the empty marker, which is on
            // the first pass. From then on the same instance is cast back from the remembered
            // value, so its configuration is applied exactly once.
            if (remembered == empty) {
                PreviewView view = new PreviewView(context);
                remembered = view;
                // The implementation mode and scale type are set before the view is first stored.
                // A later pass never repeats these calls, so any change here only affects newly
                // created views.
                view.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                view.setScaleType(PreviewView.ScaleType.FIT_CENTER);
                composer.updateRememberedValue(remembered);
            }
            PreviewView previewView = (PreviewView) remembered;
            boolean viewChanged = composer.changedInstance(previewView);
            Object factory = composer.rememberedValue();
            // The factory is rebuilt only when the changedInstance check on previewView reports a
            // change or nothing was stored yet. Because previewView itself is remembered, this normally
            // happens once, and ViewFactories(7, previewView) keeps handing out the same view.
            if (viewChanged || factory == empty) {
                factory = new ViewFactories(7, previewView);
                composer.updateRememberedValue(factory);
            }
            AndroidView_androidKt.AndroidView((Function1) factory, modifier, null, composer, 48, 4);
            Boolean frontCamera = (Boolean) vm.frontCamera.getValue();
            // The bits dirty & 0xe equal 4 only when the vm check set bit 4 and no other bit in
            // that mask is set. Otherwise the changedInstance check on vm is asked again, so a vm
            // passed down from SettingsContent with bit 4 skips the second check.
            boolean vmChanged = (dirty & 0xe) == 4 || composer.changedInstance(vm);
            boolean keysChanged = composer.changedInstance(lifecycleOwner) | vmChanged | composer.changedInstance(previewView);
            Object effect = composer.rememberedValue();
            // The EffectCallbacks captures vm, lifecycleOwner and previewView. It is rebuilt when
            // any of the three changes, so the effect never keeps a stale owner or view.
            if (keysChanged || effect == empty) {
                effect = new EffectCallbacks(vm, lifecycleOwner, previewView, 7);
                composer.updateRememberedValue(effect);
            }
            // Rebinds the camera whenever the front/back selection or the lifecycle owner changes.
            EffectsKt.DisposableEffect(frontCamera, lifecycleOwner, (Function1) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The callback stores the caller's original changed value, not dirty, so a restarted call
        // recomputes its own checks from the same starting bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCallbacks(vm, modifier, changed, 7));
        }
    }

    /**
     * Draws a full-width clickable row with a translated "Color" label and a rounded swatch filled
     * with color. Tapping anywhere on the row calls onClick. SettingsContent passes a
     * StateResetter built around its remembered showColorPicker flag as onClick.
     */
    public static final void ColorRow(ControlViewModel vm, int color, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1427943106);
        // Bit 4 or 2 comes from the vm check and 32 or 16 from the changed check on color. The
        // mask 0x93 also covers bit 128, which only the caller's changed value can supply.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        // Worked example: vm check true and color check false give 4 | 16 = 20, and 20 & 0x93 =
        // 16, which is not 146, so the body runs. A caller bit 128 with both checks false gives 2
        // | 16 | 128 = 146, so skipToGroupEnd() runs instead.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // onClick is wired into the row's own modifier, so the label area and the swatch share
            // one click target. The 8 passed with the row modifier is the only spacing the row
            // gets.
            Modifier rowModifier = app.layout.Paddings.padding(app.layout.Modifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onClick), 0.0F, 8);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // keyHash is read before the node exists. While the composer is inserting, the node is
            // created through createNode(nodeFactory); otherwise useNode() is called. After that,
            // rowPolicy, the locals and the materialized modifier are applied in that order.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Errors.updateKeyHash runs only when inserting or the stored value differs from
            // keyHash, so an unchanged hash costs one comparison and no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            String label = vm.translate("Color");
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the label all width left after the swatch.
            // This pushes the swatch to the row's end whatever the translated label's length.
            TextComposables.text(label, new LayoutWeightElement(1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
            Modifier swatchSize = app.layout.Sizes.size(Modifier.Companion, 36);
            float cornerRadius = 12;
            // The swatch is 36 with corner radius 12 and is filled with color through
            // ColorKt.Color(color). The same radius is rebuilt on the next line for the outline, so
            // the fill and the 1-wide border share one shape.
            Modifier swatch = app.layout.Modifiers.background(ClipKt.clip(swatchSize, RoundedShapes.rounded(cornerRadius)), ColorKt.Color(color), RectangleShapeKt.getRectangleShape());
            // The outline colour is the outline of the theme's colour scheme. Changing the
            // theme therefore changes every swatch border without touching this code.
            long outlineColor = ColorSchemeData.outline((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            RoundedCornerShape shape = RoundedShapes.rounded(cornerRadius);
            SolidColor outlineBrush = SolidBrush.solidColor(outlineColor);
            BoxKt.Box(app.layout.Modifiers.border(swatch, 1.0F, outlineBrush, shape), composer, 0);
            IconViews.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Outlined.INSTANCE), null, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallbacks(vm, color, onClick, changed, 3));
        }
    }

    /**
     * Builds the whole settings editor for the draft's mode. It runs a tab row of modes, a preview
     * that depends on the mode, the mode's own setting rows, an optional speed slider and an
     * always-present brightness slider. After these come a block built with ApplyButtonBar
     * and two dialogs driven by remembered flags. device may be null; product and the mode list
     * then fall back to defaults.
     */
    public static final void SettingsContent(ControlViewModel vm, DeviceInfo device, Composer composer, int changed) {
        try {
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MutableState liveFrames = vm.pixels;
            androidx.lifecycle.AppData appData = vm.appData;
            composer.startRestartGroup(-1143677291);
            // Unlike CameraPreview and ColorRow, this uses the changed check for both vm and
            // device. The 0x13 mask and the value 18 work as in CameraPreview: the body is skipped
            // only when the masked bits come out exactly 18.
            int dirty = changed | (composer.changed(vm) ? 4 : 2) | (composer.changed(device) ? 32 : 16);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                // The draft is read once, and every row below shows this snapshot. Each
                // StateUpdateHandler captures it and is rebuilt when the changed check on draft reports
                // a change, so a callback never edits an older draft than the one on screen.
                Draft draft = vm.getDraft();
                Product product;
                if (device != null) {
                    product = appData.product(device.productID);
                } else {
                    product = null;
                }
                List modes;
                // A null device, an unknown product or a product without modes all fall back to
                // the six default modes. Only a product's own list can add modes such as
                // "Breathing" or "Color cycle", which the switch below also handles.
                if (product == null || (modes = product.modes) == null) {
                    modes = CollectionsKt.listOf(new String[]{"Color", "Effects", "Text", "Images", "Motion", "Music"});
                }
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
                Object rememberedPicker = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Both flags start false and are created only once, on the first pass. They belong
                // to this composable alone: the StateResetter built around them open and close
                // the colour picker and the image import dialog.
                if (rememberedPicker == empty) {
                    rememberedPicker = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedPicker);
                }
                MutableState showColorPicker = (MutableState) rememberedPicker;
                Object rememberedImport = composer.rememberedValue();
                if (rememberedImport == empty) {
                    rememberedImport = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedImport);
                }
                MutableState showImageImport = (MutableState) rememberedImport;
                ActivityResultContracts.PickVisualMedia imageContract = new ActivityResultContracts.PickVisualMedia();
                int vmBits = dirty & 0xe;
                Object onImageResult = composer.rememberedValue();
                // Each result callback is rebuilt only when vmBits is exactly 4 or nothing was
                // stored yet, so a new vm instance replaces it. The three launchers differ in
                // contract (PickVisualMedia for images, RequestPermission for the other two) and in
                // the SettingsLambda index (3, 4, 6) that handles the result.
                if (vmBits == 4 || onImageResult == empty) {
                    onImageResult = new SettingsLambda(vm, 3);
                    composer.updateRememberedValue(onImageResult);
                }
                ActivityResultLauncher imageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, (Function1) onImageResult, composer, 0);
                ActivityResultContracts.RequestPermission microphoneContract = new ActivityResultContracts.RequestPermission();
                Object onMicrophoneResult = composer.rememberedValue();
                if (vmBits == 4 || onMicrophoneResult == empty) {
                    onMicrophoneResult = new SettingsLambda(vm, 4);
                    composer.updateRememberedValue(onMicrophoneResult);
                }
                ActivityResultLauncher microphoneLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(microphoneContract, (Function1) onMicrophoneResult, composer, 0);
                ActivityResultContracts.RequestPermission cameraContract = new ActivityResultContracts.RequestPermission();
                Object onCameraResult = composer.rememberedValue();
                if (vmBits == 4 || onCameraResult == empty) {
                    onCameraResult = new SettingsLambda(vm, 6);
                    composer.updateRememberedValue(onCameraResult);
                }
                ActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) onCameraResult, composer, 0);
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0F);
                Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                // The tab row appears only when there are at least two modes. Either way
                // startReplaceGroup opens a branch and the endReplaceGroup() right after closes it,
                // so both branches must keep that pairing.
                if (modes.size() > 1) {
                    composer.startReplaceGroup(-1332510222);
                    int modeIndex = modes.indexOf(draft.mode);
                    // A draft mode missing from the list gives indexOf -1, which is clamped to tab
                    // 0. For example, mode "Breathing" with the six default modes highlights
                    // "Color", while the rows below still follow "Breathing".
                    int selectedTab = modeIndex < 0 ? 0 : modeIndex;
                    float tabPadding = 12;
                    Controls.scrollableTabRow(selectedTab, tabPadding, (Function2) ComposableLambdaKt.rememberComposableLambda(-2057749180, true, new LightsLambdaHandler(modes, draft, vm, 6), composer, 54), composer, 0);
                } else {
                    composer.startReplaceGroup(1639520323);
                }
                composer.endReplaceGroup();
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The content column takes all remaining height through weight 1 and scrolls
                // vertically. It is padded by 20 and spaces its children by 18, so the tab row
                // stays fixed while settings scroll.
                Modifier scrollModifier = ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                float contentPadding = 20;
                Modifier contentModifier = WindowInsetsPadding_androidKt.imePadding(app.layout.Paddings.padding(scrollModifier, contentPadding));
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(app.layout.Arrangements.spacedBy(18), startAlignment, composer, 6);
                int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                Function0 contentFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setContentKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    Errors.updateKeyHash(contentKeyHash, composer, contentKeyHash, setContentKeyHash);
                }
                composer.apply(contentMaterialized, ComposeUiNode.Companion.getSetModifier());
                String mode = draft.mode;
                boolean fill = draft.fill;
                // The mode is read once more from the same draft snapshot. Motion gets a split
                // preview; every other mode gets a single 240-high LightPreview.
                boolean motion = Intrinsics.areEqual(mode, "Motion");
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                if (motion) {
                    composer.startReplaceGroup(-1259738308);
                    // The Motion preview row is 220 high with 12 between its two children. Each
                    // child takes weight 1.0, so the camera box and the light preview split the
                    // width evenly.
                    Modifier previewRowModifier = app.layout.Sizes.height(SizeKt.fillMaxWidth(companion, 1.0F), 220);
                    MeasurePolicy previewRowPolicy = RowKt.rowMeasurePolicy(app.layout.Arrangements.spacedBy(12), rowAlignment, composer, 6);
                    int previewRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap previewRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier previewRowMaterialized = ComposedModifierKt.materializeModifier(composer, previewRowModifier);
                    Function0 previewRowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(previewRowFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.apply(previewRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(previewRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setPreviewRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewRowKeyHash)) {
                        Errors.updateKeyHash(previewRowKeyHash, composer, previewRowKeyHash, setPreviewRowKeyHash);
                    }
                    composer.apply(previewRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The camera box reuses contentPadding (20) as its corner radius and has a
                    // fixed background colour. This keeps the area visible before any camera
                    // frames arrive.
                    Modifier cameraBoxModifier = app.layout.Modifiers.background(ClipKt.clip(SizeKt.fillMaxHeight(rowScope.weight(companion, 1.0F, true), 1.0F), RoundedShapes.rounded(contentPadding)), ColorKt.Color(4279310372L), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, cameraBoxModifier);
                    Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setBoxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Errors.updateKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                    }
                    composer.apply(boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The live camera appears only when the applied mode, not just the draft, is
                    // Motion. While the user has picked Motion but not yet applied it, the box
                    // shows a reference pose image instead.
                    if (Intrinsics.areEqual(vm.getLiveSource(), "Motion")) {
                        composer.startReplaceGroup(-546635188);
                        // 0x38 | vmBits passes this call's vm bits to CameraPreview, which lets it
                        // skip its own changedInstance check on vm when vmBits is 4.
                        CameraPreview(vm, SizeKt.fillMaxSize(companion, 1.0F), composer, 0x38 | vmBits);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(234236731);
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        boolean languageChanged = composer.changed(vm.getLanguage());
                        Object poseImage = composer.rememberedValue();
                        if (languageChanged || poseImage == empty) {
                            // The reference pose image is localized; reload it when the language changes.
                            InputStream stream = context.getAssets()
                                    .open(Intrinsics.areEqual(vm.getLanguage(), "zh-Hans") ? "MotionZH.png" : "MotionEN.png");
                            // Both paths hand the stream to closeFinally exactly once: with the
                            // error inside the finally before rethrowing, or with null after a
                            // successful decode. The decoded bitmap is stored only after that
                            // second call.
                            try {
                                poseImage = BitmapFactory.decodeStream(stream);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    CloseableKt.closeFinally(stream, error);
                                }
                            }
                            CloseableKt.closeFinally(stream, null);
                            composer.updateRememberedValue(poseImage);
                        }
                        // The remembered value is used as a Bitmap from here on. A null from
                        // decodeStream would pass through the cast and reach
                        // Intrinsics.checkNotNull before asImageBitmap wraps it.
                        Bitmap bitmap = (Bitmap) poseImage;
                        Intrinsics.checkNotNull(bitmap);
                        ImageComposables.image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), vm.translate("Reference pose"), SizeKt.fillMaxSize(companion, 1.0F), 1.0F, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // Frames follow the same split as the camera box. They are live frames only
                    // when the applied mode is Motion. Otherwise they come from colorFrames built
                    // from the draft colour, with the zh-Hans language flag passed along.
                    PickerDialogs.pixelGrid(null, SizeKt.fillMaxHeight(rowScope.weight(companion, 1.0F, true), 1.0F),
                            Intrinsics.areEqual(vm.getLiveSource(), "Motion") ? (int[]) liveFrames.getValue()
                            : PreviewFramesKt.colorFrames(draft.color, Intrinsics.areEqual(vm.getLanguage(), "zh-Hans")), 0, 0, vm.translate("Light preview"), composer, 6, 24);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1760512567);
                    EncodedImage frame;
                    // In Music mode the static preview frame is dropped and the live frames are
                    // passed instead. In every other mode the order is reversed: the frame from
                    // vm.preview is shown and the music frames are null.
                    if (Intrinsics.areEqual(draft.mode, "Music")) {
                        frame = null;
                    } else {
                        frame = (EncodedImage) vm.preview.getValue();
                    }
                    Modifier previewModifier = app.layout.Sizes.height(SizeKt.fillMaxWidth(companion, 1.0F), 240);
                    int[] musicFrames;
                    if (Intrinsics.areEqual(draft.mode, "Music")) {
                        musicFrames = (int[]) liveFrames.getValue();
                    } else {
                        musicFrames = null;
                    }
                    PickerDialogs.pixelGrid(frame, previewModifier, musicFrames, 0, 0, vm.translate("Light preview"), composer, 56, 24);
                    composer.endReplaceGroup();
                }
                String currentMode = draft.mode;
                // Each case opens its own replace group and closes it with endReplaceGroup().
                // Unknown modes fall to default, which opens and closes an empty block, so the
                // composer sees a balanced structure whatever string draft.mode holds.
                switch (currentMode) {
                    // Images mode shows two equal-width buttons, an optional import button, a grid
                    // of pattern presets, and Display and Scroll choices. The first button starts
                    // imageLauncher. The second opens the catalog (StepActionLambda 15).
                    case "Images": {
                        composer.startReplaceGroup(-1257122652);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(app.layout.Arrangements.spacedBy(8), rowAlignment, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 buttonRowFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(buttonRowFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(buttonRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(buttonRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setButtonRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                            Errors.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setButtonRowKeyHash);
                        }
                        composer.apply(buttonRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        boolean launcherChanged = composer.changedInstance(imageLauncher);
                        Object onPickImage = composer.rememberedValue();
                        // The pick callback is rebuilt when the changedInstance check reports a
                        // new imageLauncher, so a tap always starts the launcher created on this
                        // pass.
                        if (launcherChanged || onPickImage == empty) {
                            onPickImage = new TaskDispatcher(12, imageLauncher);
                            composer.updateRememberedValue(onPickImage);
                        }
                        ButtonKt.OutlinedButton((Function0) onPickImage, rowScope.weight(companion, 1.0F, true), true, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1104972948, true, new ButtonLabelContent(vm, 24), composer, 54), composer, 805306368, 508);
                        Object onOpenCatalog = composer.rememberedValue();
                        if (vmBits == 4 || onOpenCatalog == empty) {
                            onOpenCatalog = new StepActionLambda(vm, 15);
                            composer.updateRememberedValue(onOpenCatalog);
                        }
                        ButtonKt.OutlinedButton((Function0) onOpenCatalog, rowScope.weight(companion, 1.0F, true), true, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-510410627, true, new ButtonLabelContent(vm, 28), composer, 54), composer, 805306368, 508);
                        composer.endNode();
                        // The extra button appears only while vm.pendingImport holds an
                        // ImportedArtwork. Its callback is built once around showImageImport.
                        // Whether the dialog then opens also depends on a bitmap being available,
                        // as checked near the end of this function.
                        if ((ImportedArtwork) vm.pendingImport.getValue() != null) {
                            composer.startReplaceGroup(1760579713);
                            Object onShowImport = composer.rememberedValue();
                            if (onShowImport == empty) {
                                onShowImport = new StateResetter(showImageImport, 25);
                                composer.updateRememberedValue(onShowImport);
                            }
                            ButtonKt.TextButton((Function0) onShowImport, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-955494958, true, new ButtonLabelContent(vm, 20), composer, 54), composer, 805306374, 510);
                        } else {
                            composer.startReplaceGroup(-1262556487);
                        }
                        composer.endReplaceGroup();
                        // Only presets whose type is "pattern" go to the grid. An empty result
                        // still composes PatternGrid, just with no items.
                        Iterable presets = (List) ((Lazy) appData.W).getValue();
                        ArrayList patterns = new ArrayList<>();
                        for (Object item : presets) {
                            if (Intrinsics.areEqual(((Preset) item).kind, "pattern")) {
                                patterns.add(item);
                            }
                        }
                        PatternGrid(vm, patterns, composer, 8 | vmBits);
                        // Display is shown as "Fill" when draft.fill is true and "Fit" otherwise.
                        // The option list order stays Fit then Fill regardless.
                        String display = fill ? "Fill" : "Fit";
                        List displayOptions = CollectionsKt.listOf(new String[]{"Fit", "Fill"});
                        boolean displayChanged = vmBits == 4 | composer.changed(draft);
                        Object onDisplay = composer.rememberedValue();
                        if (displayChanged || onDisplay == empty) {
                            onDisplay = new StateUpdateHandler(vm, draft, 0);
                            composer.updateRememberedValue(onDisplay);
                        }
                        Function1 displayHandler = (Function1) onDisplay;
                        // 0xc38 | vmBits carries this call's vm bits into each selectField in this
                        // case. The same flag value is reused for Display and Scroll.
                        int choiceFlags = 0xc38 | vmBits;
                        PickerDialogs.selectField(vm, "Display", display, displayOptions, displayHandler, composer, choiceFlags);
                        String scroll = draft.movement;
                        List scrollOptions = CollectionsKt.listOf(new String[]{"Auto", "Still", "Left", "Right"});
                        boolean scrollChanged = vmBits == 4 | composer.changed(draft);
                        Object onScroll = composer.rememberedValue();
                        if (scrollChanged || onScroll == empty) {
                            onScroll = new StateUpdateHandler(vm, draft, 1);
                            composer.updateRememberedValue(onScroll);
                        }
                        PickerDialogs.selectField(vm, "Scroll", scroll, scrollOptions, (Function1) onScroll, composer, choiceFlags);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Motion mode offers a colour row that opens the picker and a camera choice.
                    // The camera choice's label is "Front camera" when vm.frontCamera is true and
                    // "Back camera" otherwise. Picking an option goes to SettingsLambda(vm, 5), not
                    // to the draft.
                    case "Motion": {
                        composer.startReplaceGroup(-1255507583);
                        int color = draft.color;
                        Object onColorClick = composer.rememberedValue();
                        if (onColorClick == empty) {
                            onColorClick = new StateResetter(showColorPicker, 12);
                            composer.updateRememberedValue(onColorClick);
                        }
                        ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        String camera = ((Boolean) vm.frontCamera.getValue()).booleanValue()
                                ? "Front camera" : "Back camera";
                        List cameraOptions = CollectionsKt.listOf(new String[]{"Front camera", "Back camera"});
                        Object onCamera = composer.rememberedValue();
                        if (vmBits == 4 || onCamera == empty) {
                            onCamera = new SettingsLambda(vm, 5);
                            composer.updateRememberedValue(onCamera);
                        }
                        PickerDialogs.selectField(vm, "Camera", camera, cameraOptions, (Function1) onCamera, composer, 0xc38 | vmBits);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Text mode shows a text field, colour, font, size and scroll. The field's
                    // done action runs KeyboardActionHandler built around the keyboard from CompositionLocalsKt.getLocalSoftwareKeyboardController().
                    // That callback is rebuilt when the changed check on keyboard changes.
                    case "Text": {
                        composer.startReplaceGroup(-1258004447);
                        String text = draft.text;
                        Modifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        KeyboardOptions keyboardOptions = KeyboardSettings.keyboardOptions(0, 7);
                        boolean keyboardChanged = composer.changed(keyboard);
                        Object onDone = composer.rememberedValue();
                        if (keyboardChanged || onDone == empty) {
                            onDone = new KeyboardActionHandler(keyboard, 1);
                            composer.updateRememberedValue(onDone);
                        }
                        Function1 doneHandler = (Function1) onDone;
                        KeyboardActions keyboardActions = new KeyboardActions(doneHandler, null, null, null, null, null);
                        boolean textChanged = vmBits == 4 | composer.changed(draft);
                        Object onTextChange = composer.rememberedValue();
                        if (textChanged || onTextChange == empty) {
                            onTextChange = new StateUpdateHandler(vm, draft, 12);
                            composer.updateRememberedValue(onTextChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onTextChange, fieldModifier, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2123928719, true, new LabelContent(vm, 12), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(449976530, true, new ComposableCallbacks(6, keyboard, vm), composer, 54), null, null, null, false, null, keyboardOptions, keyboardActions, false, 3, 0, null, null, null, composer, 806879616, 100859904, 0, 8027576);
                        int color = draft.color;
                        Object onColorClick = composer.rememberedValue();
                        if (onColorClick == empty) {
                            onColorClick = new StateResetter(showColorPicker, 13);
                            composer.updateRememberedValue(onColorClick);
                        }
                        ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        String font = draft.font;
                        List fontOptions = CollectionsKt.listOf(new String[]{"Monospaced", "Rounded", "Sans serif"});
                        boolean fontChanged = vmBits == 4 | composer.changed(draft);
                        Object onFont = composer.rememberedValue();
                        if (fontChanged || onFont == empty) {
                            onFont = new StateUpdateHandler(vm, draft, 10);
                            composer.updateRememberedValue(onFont);
                        }
                        Function1 fontHandler = (Function1) onFont;
                        int choiceFlags = 0xc38 | vmBits;
                        PickerDialogs.selectField(vm, "Font", font, fontOptions, fontHandler, composer, choiceFlags);
                        int textSize = draft.textSize;
                        float textSizeValue = textSize;
                        // The size slider spans 1 to 20 and its label is the draft's integer size
                        // plus " px". For example, textSize 8 gives "8 px" and a slider value of
                        // 8.0.
                        ClosedFloatingPointRange<Float> textSizeRange = RangesKt.rangeTo(1.0F, 20.0F);
                        String textSizeLabel = textSize + " px";
                        boolean textSizeChanged = vmBits == 4 | composer.changed(draft);
                        Object onTextSize = composer.rememberedValue();
                        if (textSizeChanged || onTextSize == empty) {
                            onTextSize = new StateUpdateHandler(vm, draft, 13);
                            composer.updateRememberedValue(onTextSize);
                        }
                        PickerDialogs.progressSlider(vm, "Text size", textSizeValue, textSizeRange, textSizeLabel, (Function1) onTextSize, composer, 0x38 | vmBits, 0);
                        String scroll = draft.movement;
                        List scrollOptions = CollectionsKt.listOf(new String[]{"Auto", "Still", "Left", "Right"});
                        boolean scrollChanged = vmBits == 4 | composer.changed(draft);
                        Object onScroll = composer.rememberedValue();
                        if (scrollChanged || onScroll == empty) {
                            onScroll = new StateUpdateHandler(vm, draft, 14);
                            composer.updateRememberedValue(onScroll);
                        }
                        PickerDialogs.selectField(vm, "Scroll", scroll, scrollOptions, (Function1) onScroll, composer, choiceFlags);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Color and Breathing share one block. The colour row is hidden only when a
                    // product is known and reports supportsColor false; with no product it is
                    // always shown. Two endReplaceGroup() calls follow because both the inner and
                    // outer replace groups close here.
                    case "Color":
                    case "Breathing": {
                        composer.startReplaceGroup(1760520166);
                        if (product != null && !product.rgb) {
                            composer.startReplaceGroup(-1262556487);
                        } else {
                            composer.startReplaceGroup(1760520879);
                            int color = draft.color;
                            Object onColorClick = composer.rememberedValue();
                            if (onColorClick == empty) {
                                onColorClick = new StateResetter(showColorPicker, 16);
                                composer.updateRememberedValue(onColorClick);
                            }
                            ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }
                    // Music mode shows style, rainbow or single colour, a colour row, a vertical
                    // flip switch and a sensitivity slider. "Rainbow" is shown when draft.rainbow
                    // is true, and "Single color" otherwise.
                    case "Music": {
                        composer.startReplaceGroup(-1256133070);
                        String style = draft.soundStyle;
                        List styleOptions = CollectionsKt.listOf(new String[]{"Classic", "Wave", "Neon"});
                        boolean styleChanged = vmBits == 4 | composer.changed(draft);
                        Object onStyle = composer.rememberedValue();
                        if (styleChanged || onStyle == empty) {
                            onStyle = new StateUpdateHandler(vm, draft, 2);
                            composer.updateRememberedValue(onStyle);
                        }
                        Function1 styleHandler = (Function1) onStyle;
                        int choiceFlags = 0xc38 | vmBits;
                        PickerDialogs.selectField(vm, "Style", style, styleOptions, styleHandler, composer, choiceFlags);
                        String colorMode = draft.rainbow ? "Rainbow" : "Single color";
                        List colorModeOptions = CollectionsKt.listOf(new String[]{"Rainbow", "Single color"});
                        boolean colorModeChanged = vmBits == 4 | composer.changed(draft);
                        Object onColorMode = composer.rememberedValue();
                        if (colorModeChanged || onColorMode == empty) {
                            onColorMode = new StateUpdateHandler(vm, draft, 3);
                            composer.updateRememberedValue(onColorMode);
                        }
                        PickerDialogs.selectField(vm, "Color", colorMode, colorModeOptions, (Function1) onColorMode, composer, choiceFlags);
                        int color = draft.color;
                        Object onColorClick = composer.rememberedValue();
                        if (onColorClick == empty) {
                            onColorClick = new StateResetter(showColorPicker, 11);
                            composer.updateRememberedValue(onColorClick);
                        }
                        ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy flipRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int flipRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap flipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier flipRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 flipRowFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(flipRowFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(flipRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(flipRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setFlipRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flipRowKeyHash)) {
                            Errors.updateKeyHash(flipRowKeyHash, composer, flipRowKeyHash, setFlipRowKeyHash);
                        }
                        composer.apply(flipRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        String flipLabel = vm.translate("Flip vertically");
                        if (!(weight > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        TextComposables.text(flipLabel, new LayoutWeightElement(1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                        boolean flipVertical = draft.flipped;
                        boolean flipChanged = vmBits == 4 | composer.changed(draft);
                        Object onFlip = composer.rememberedValue();
                        if (flipChanged || onFlip == empty) {
                            onFlip = new StateUpdateHandler(vm, draft, 4);
                            composer.updateRememberedValue(onFlip);
                        }
                        SwitchKt.Switch(flipVertical, (Function1) onFlip, null, null, true, null, null, composer, 0, 124);
                        composer.endNode();
                        // Sensitivity passes null for both range and label, unlike text size and
                        // speed, so progressSlider's own defaults apply. The trailing 24 differs from
                        // the 0 used by sliders that pass both.
                        float sensitivity = draft.sensitivity;
                        boolean sensitivityChanged = vmBits == 4 | composer.changed(draft);
                        Object onSensitivity = composer.rememberedValue();
                        if (sensitivityChanged || onSensitivity == empty) {
                            onSensitivity = new StateUpdateHandler(vm, draft, 5);
                            composer.updateRememberedValue(onSensitivity);
                        }
                        PickerDialogs.progressSlider(vm, "Sensitivity", sensitivity, null, null, (Function1) onSensitivity, composer,
                                0x38 | vmBits, 24);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Effects and Color cycle share the Display choice, but only Effects shows a
                    // preset grid. The grid holds presets of type "effect" that the product lists
                    // in effectIds(); with no product, all of them are shown.
                    case "Effects":
                    case "Color cycle": {
                        composer.startReplaceGroup(-1258338379);
                        if (Intrinsics.areEqual(draft.mode, "Effects")) {
                            composer.startReplaceGroup(1760524948);
                            Iterable presets = (List) ((Lazy) appData.W).getValue();
                            ArrayList effects = new ArrayList<>();
                            for (Object item : presets) {
                                Preset preset = (Preset) item;
                                // Only effects the product supports, or all of them when the product is unknown.
                                if (Intrinsics.areEqual(preset.kind, "effect") && (product == null || product.getEffects().contains(preset.id))) {
                                    effects.add(item);
                                }
                            }
                            PatternGrid(vm, effects, composer, 8 | vmBits);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1262556487);
                            composer.endReplaceGroup();
                        }
                        String display = fill ? "Fill" : "Fit";
                        List displayOptions = CollectionsKt.listOf(new String[]{"Fit", "Fill"});
                        boolean displayChanged = vmBits == 4 | composer.changed(draft);
                        Object onDisplay = composer.rememberedValue();
                        if (displayChanged || onDisplay == empty) {
                            // This Display callback uses StateUpdateHandler index 11, while the Images
                            // case uses index 0 for the same labels. The two modes therefore
                            // update the draft through different handlers.
                            onDisplay = new StateUpdateHandler(vm, draft, 11);
                            composer.updateRememberedValue(onDisplay);
                        }
                        PickerDialogs.selectField(vm, "Display", display, displayOptions, (Function1) onDisplay, composer, 0xc38 | vmBits);
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        composer.startReplaceGroup(-1262556487);
                        composer.endReplaceGroup();
                        break;
                }
                // The speed slider appears only in these five modes. Color, Motion and Music never
                // get one.
                if (CollectionsKt.listOf(new String[]{"Effects", "Images", "Text", "Breathing", "Color cycle"}).contains(draft.mode)) {
                    composer.startReplaceGroup(1760624100);
                    Object[] formatArgs = new Object[1];
                    float speed = draft.speed;
                    ClosedFloatingPointRange<Float> speedRange = RangesKt.rangeTo(0.125F, 3.0F);
                    Locale locale = Locale.ROOT;
                    formatArgs[0] = speed;
                    // Locale.ROOT fixes the decimal point whatever the device's locale. For
                    // example, speed 1.5 gives "1.50×" and 0.125 gives "0.13×", within the 0.125
                    // to 3.0 range.
                    String speedLabel = String.format(locale, "%.2f\u00d7", Arrays.copyOf(formatArgs, 1));
                    boolean speedChanged = vmBits == 4 | composer.changed(draft);
                    Object onSpeed = composer.rememberedValue();
                    if (speedChanged || onSpeed == empty) {
                        onSpeed = new StateUpdateHandler(vm, draft, 6);
                        composer.updateRememberedValue(onSpeed);
                    }
                    PickerDialogs.progressSlider(vm, "Playback speed", speed, speedRange, speedLabel, (Function1) onSpeed, composer, 0x38 | vmBits, 0);
                } else {
                    composer.startReplaceGroup(-1262556487);
                }
                composer.endReplaceGroup();
                // Brightness appears in every mode. It has no range or label of its own, like
                // sensitivity.
                float brightness = draft.brightness;
                boolean brightnessChanged = vmBits == 4 | composer.changed(draft);
                Object onBrightness = composer.rememberedValue();
                if (brightnessChanged || onBrightness == empty) {
                    onBrightness = new StateUpdateHandler(vm, draft, 7);
                    composer.updateRememberedValue(onBrightness);
                }
                PickerDialogs.progressSlider(vm, "Brightness", brightness, null, null, (Function1) onBrightness, composer, 0x38 | vmBits, 24);
                SpacerKt.Spacer(app.layout.Sizes.height(companion, 4), composer, 0);
                composer.endNode();
                // The block built here receives the draft, vm, keyboard and both the document and
                // artwork launchers. This is where the launchers created at the top are used.
                Surfaces.surface(null, 3, (Function2) ComposableLambdaKt.rememberComposableLambda(-820433436, true, new ApplyButtonBar(draft, vm, keyboard, microphoneLauncher, cameraLauncher), composer, 54), composer, 0);
                composer.endNode();
                // The colour picker opens with the draft's current colour. Its dismiss callback is
                // built once around showColorPicker. The pick callback, StateUpdateHandler index 8, is
                // rebuilt when the draft or vm changes.
                if ((Boolean) showColorPicker.getValue()) {
                    composer.startReplaceGroup(437980987);
                    int color = draft.color;
                    Object onDismissPicker = composer.rememberedValue();
                    if (onDismissPicker == empty) {
                        onDismissPicker = new StateResetter(showColorPicker, 14);
                        composer.updateRememberedValue(onDismissPicker);
                    }
                    Function0 dismissPicker = (Function0) onDismissPicker;
                    boolean vmChanged = vmBits == 4;
                    boolean pickChanged = composer.changed(draft) | vmChanged;
                    Object onPick = composer.rememberedValue();
                    if (pickChanged || onPick == empty) {
                        onPick = new StateUpdateHandler(vm, draft, 8);
                        composer.updateRememberedValue(onPick);
                    }
                    PickerDialogs.colorPickerDialog(vm, color, dismissPicker, (Function1) onPick, composer, 0x188 | vmBits);
                } else {
                    composer.startReplaceGroup(684000141);
                }
                composer.endReplaceGroup();
                if ((Boolean) showImageImport.getValue()) {
                    composer.startReplaceGroup(437985053);
                    ImportedArtwork pending = (ImportedArtwork) vm.pendingImport.getValue();
                    List frames;
                    Pair firstFrame;
                    Bitmap bitmap;
                    // A bitmap exists only when a pending import has a non-null frames list and
                    // firstOrNull returns an element for it. Otherwise bitmap stays null.
                    if (pending != null && (frames = pending.frames) != null && (firstFrame = (Pair) CollectionsKt.firstOrNull(frames)) != null) {
                        bitmap = (Bitmap) firstFrame.getSecond();
                    } else {
                        bitmap = null;
                    }
                    // With the flag set but no bitmap, no dialog is drawn. The flag is left true,
                    // so the dialog appears on a later pass once a pending import with a bitmap
                    // arrives.
                    if (bitmap == null) {
                        composer.startReplaceGroup(692634756);
                    } else {
                        composer.startReplaceGroup(692634757);
                        Object onDismissImport = composer.rememberedValue();
                        if (onDismissImport == empty) {
                            onDismissImport = new StateResetter(showImageImport, 15);
                            composer.updateRememberedValue(onDismissImport);
                        }
                        Function0 dismissImport = (Function0) onDismissImport;
                        boolean vmChanged = vmBits == 4;
                        boolean saveChanged = composer.changed(draft) | vmChanged;
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            onSave = new StateUpdateHandler(vm, draft, 9);
                            composer.updateRememberedValue(onSave);
                        }
                        PickerDialogs.cropDialog(vm, bitmap, dismissImport, (Function1) onSave, composer, 0x188 | vmBits);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(684000141);
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Index 0 marks this callback as the SettingsContent restart; DeviceInfo uses 1
                // and 2 with the same BindingAction type.
                scope.updateScope(new BindingAction(vm, device, changed, 0));
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; writing throw keeps this a terminating statement, so
            // rethrown IOExceptions and JSONExceptions leave unchanged without a throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * Shows the device's details in a scrolling column padded by 20: name, room, model, serial,
     * MAC, optional Bluetooth, pixel layout, mirror, optional power-on state and firmware. Below
     * those are update progress and a bottom button. Rename, confirm and update dialogs are drawn
     * after the column, each only while its remembered flag is true.
     */
    public static final void DeviceInfoScreen(ControlViewModel vm, DeviceInfo device, Composer composer, int changed) {
        try {
            MutableState firmwareUpdating = vm.jobRunning;
            androidx.lifecycle.AppData appData = vm.appData;
            composer.startRestartGroup(-1154451546);
            int dirty = (composer.changed(vm) ? 4 : 2) | changed | (composer.changed(device) ? 32 : 16);
            ScopeUpdateScope scope;
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                // A null device ends the function after registering BindingAction index 1, before
                // any flag is remembered or any row is drawn.
                if (device == null) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new BindingAction(vm, device, changed, 1));
                    }
                    return;
                }
                JSONObject deviceState = device.state;
                String productId = device.productID;
                // The three dialog flags start false on the first pass and live only in this
                // composable. They are toggled by the StateResetter built around each.
                Object rememberedRename = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedRename == empty) {
                    rememberedRename = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedRename);
                }
                MutableState showRename = (MutableState) rememberedRename;
                Object rememberedConfirm = composer.rememberedValue();
                if (rememberedConfirm == empty) {
                    rememberedConfirm = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedConfirm);
                }
                MutableState showConfirmDialog = (MutableState) rememberedConfirm;
                Object rememberedUpdate = composer.rememberedValue();
                if (rememberedUpdate == empty) {
                    rememberedUpdate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedUpdate);
                }
                MutableState showUpdateDialog = (MutableState) rememberedUpdate;
                JSONObject info = device.info;
                JSONObject identity;
                // identity is null when info is null or has no "identity" object. The MAC,
                // Bluetooth and firmware fallbacks below then show the dash.
                if (info != null) {
                    identity = info.optJSONObject("identity");
                } else {
                    identity = null;
                }
                ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnModifier = app.layout.Paddings.padding(ScrollKt.verticalScroll(companion, scrollState, true, null, false), 20);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, setModifier);
                String nameLabel = vm.translate("Name");
                String name = vm.deviceName(device);
                Object onNameClick = composer.rememberedValue();
                if (onNameClick == empty) {
                    onNameClick = new StateResetter(showRename, 20);
                    composer.updateRememberedValue(onNameClick);
                }
                PickerDialogs.labeledRow(nameLabel, name, (Function0) onNameClick, composer, 384, 0);
                // A device with no room entry shows "No room". The option list is built from "No
                // room" and vm.rooms(). StateUpdater index 1 is rebuilt when either the vm or
                // the device bits show a change.
                String room = (String) vm.getAssignments().get(device.id);
                if (room == null) {
                    room = "No room";
                }
                List rooms = CollectionsKt.plus(CollectionsKt.listOf("No room"), vm.getRooms());
                int vmBits = dirty & 0xe;
                int deviceBits = dirty & 0x70;
                // deviceBits == 32 works like vmBits == 4: it holds only when the changed check on
                // device set bit 32 and bit 16 is clear.
                boolean roomKeysChanged = vmBits == 4 | deviceBits == 32;
                Object onRoom = composer.rememberedValue();
                if (roomKeysChanged || onRoom == empty) {
                    onRoom = new StateUpdater(vm, device, 1);
                    composer.updateRememberedValue(onRoom);
                }
                PickerDialogs.selectField(vm, "Room", room, rooms, (Function1) onRoom, composer, 0x38 | vmBits);
                PickerDialogs.labeledRow(vm.translate("Product model"), device.model, null, composer, 0, 4);
                String serialLabel = vm.translate("Serial number");
                String serial;
                // The serial row takes serialNumber first, then deviceCode, then an em dash. For
                // example, info with only deviceCode "A1" shows "A1", and a null info shows the
                // dash.
                if (info == null || (serial = AppUtils.optNonEmptyString("serialNumber", info)) == null) {
                    if (info != null) {
                        serial = AppUtils.optNonEmptyString("deviceCode", info);
                    } else {
                        serial = null;
                    }
                    if (serial == null) {
                        serial = "\u2014";
                    }
                }
                PickerDialogs.labeledRow(serialLabel, serial, null, composer, 0, 4);
                String macLabel = vm.translate("Wi-Fi MAC");
                String mac;
                if (identity == null || (mac = AppUtils.optNonEmptyString("wifiMac", identity)) == null) {
                    mac = "\u2014";
                }
                PickerDialogs.labeledRow(macLabel, mac, null, composer, 0, 4);
                // The Bluetooth row appears only when identity has bluetoothSupported true. A
                // supported device without an address still gets the row, showing the dash.
                if (identity != null && identity.optBoolean("bluetoothSupported")) {
                    composer.startReplaceGroup(-871882878);
                    String bluetoothLabel = vm.translate("Bluetooth address");
                    String bluetoothAddress = AppUtils.optNonEmptyString("bluetoothAddress", identity);
                    PickerDialogs.labeledRow(bluetoothLabel, bluetoothAddress == null ? "\u2014" : bluetoothAddress, null, composer, 0, 4);
                } else {
                    composer.startReplaceGroup(-1269867854);
                }
                composer.endReplaceGroup();
                Controls.divider(composer, 0);
                TextComposables.text(vm.translate("Layout"), app.layout.Paddings.padding(companion, 0.0F, 18, 0.0F, 0.0F), 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0);
                // The pixel row reads the product for productId twice and joins width and height
                // with " × ". For example, width 32 and height 8 give "32 × 8".
                PickerDialogs.labeledRow(vm.translate("Pixels"), appData.product(productId).columns + " \u00d7 " + appData.product(productId).rows, null, composer, 0, 4);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy mirrorRowPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
                int mirrorRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap mirrorRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier mirrorRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                // The mirror row reuses the node factory and the setters taken for the outer
                // column, so it goes through the same create-or-reuse order as that column.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(mirrorRowPolicy, setPolicy);
                composer.apply(mirrorRowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), mirrorRowKeyHash)) {
                    Errors.updateKeyHash(mirrorRowKeyHash, composer, mirrorRowKeyHash, setKeyHash);
                }
                composer.apply(mirrorRowMaterialized, setModifier);
                String mirrorLabel = vm.translate("Mirror");
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                TextComposables.text(mirrorLabel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                // Mirror comes from a fresh vm.getDraft() call rather than a snapshot held here. Its
                // switch goes to SettingsLambda(vm, 7), rebuilt when vmBits is 4.
                boolean mirror = vm.getDraft().mirrored;
                Object onMirror = composer.rememberedValue();
                if (vmBits == 4 || onMirror == empty) {
                    onMirror = new SettingsLambda(vm, 7);
                    composer.updateRememberedValue(onMirror);
                }
                SwitchKt.Switch(mirror, (Function1) onMirror, null, null, true, null, null, composer, 0, 124);
                composer.endNode();
                // Power-on state is offered only when the device state has startupVersion 1. A
                // startupMode of "on" shows "Turn on", "off" shows "Stay off", and anything else,
                // including the empty string optString returns for a missing key, shows "Restore
                // previous state".
                if (deviceState != null && deviceState.optInt("startupVersion") == 1) {
                    composer.startReplaceGroup(-871865241);
                    String startupMode = deviceState.optString("startupMode");
                    String startupLabel = Intrinsics.areEqual(startupMode, "on") ? "Turn on"
                            : Intrinsics.areEqual(startupMode, "off") ? "Stay off" : "Restore previous state";
                    List startupOptions = CollectionsKt.listOf(new String[]{"Restore previous state", "Turn on", "Stay off"});
                    boolean startupKeysChanged = vmBits == 4 | deviceBits == 32;
                    Object onStartup = composer.rememberedValue();
                    if (startupKeysChanged || onStartup == empty) {
                        onStartup = new StateUpdater(vm, device, 2);
                        composer.updateRememberedValue(onStartup);
                    }
                    PickerDialogs.selectField(vm, "Power-on state", startupLabel, startupOptions, (Function1) onStartup, composer, 0xc38 | vmBits);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1269867854);
                    composer.endReplaceGroup();
                }
                Controls.divider(composer, 0);
                String firmwareLabel = vm.translate("Firmware");
                JSONObject firmwareStatus = vm.getRemoteState();
                String firmwareVersion;
                // The firmware version comes from the status's currentVersion, then identity's
                // firmwareVersion, then an em dash. vm.firmwareStatus() is read again for the
                // latest and job objects below, so each read sees the value current at that
                // moment.
                if (firmwareStatus == null || (firmwareVersion = AppUtils.optNonEmptyString("currentVersion", firmwareStatus)) == null) {
                    if (identity != null) {
                        firmwareVersion = AppUtils.optNonEmptyString("firmwareVersion", identity);
                    } else {
                        firmwareVersion = null;
                    }
                    if (firmwareVersion == null) {
                        firmwareVersion = "\u2014";
                    }
                }
                PickerDialogs.labeledRow(firmwareLabel, firmwareVersion, null, composer, 0, 4);
                JSONObject latestStatus = vm.getRemoteState();
                JSONObject latest;
                if (latestStatus != null) {
                    latest = latestStatus.optJSONObject("latest");
                } else {
                    latest = null;
                }
                if (latest == null) {
                    composer.startReplaceGroup(-1257553415);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1257553414);
                    // The update offer appears only when a latest object exists and no update is
                    // running. During an update this row is replaced by the progress indicator
                    // below.
                    if (!(Boolean) firmwareUpdating.getValue()) {
                        composer.startReplaceGroup(13788012);
                        MeasurePolicy updateRowPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
                        int updateRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap updateRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier updateRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(updateRowPolicy, setPolicy);
                        composer.apply(updateRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), updateRowKeyHash)) {
                            Errors.updateKeyHash(updateRowKeyHash, composer, updateRowKeyHash, setKeyHash);
                        }
                        composer.apply(updateRowMaterialized, setModifier);
                        // getString throws a JSONException when latest has no "version". That
                        // exception leaves the function through the catch and sneakyThrow.
                        String newVersionLabel = Errors.concat(vm.translate("New version"), " ", latest.getString("version"));
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        TextComposables.text(newVersionLabel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                        Object onUpdateClick = composer.rememberedValue();
                        if (onUpdateClick == empty) {
                            onUpdateClick = new StateResetter(showUpdateDialog, 21);
                            composer.updateRememberedValue(onUpdateClick);
                        }
                        ButtonKt.Button((Function0) onUpdateClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1012911495, true, new ButtonLabelContent(vm, 21), composer, 54), composer, 805306374, 510);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(415080330);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                if ((Boolean) firmwareUpdating.getValue()) {
                    composer.startReplaceGroup(-1257303647);
                    JSONObject jobStatus = vm.getRemoteState();
                    JSONObject job;
                    if (jobStatus != null) {
                        job = jobStatus.optJSONObject("job");
                    } else {
                        job = null;
                    }
                    // The progress callback is rebuilt whenever the changedInstance check reports a
                    // new job object, so the indicator always reads the job fetched on this pass. A
                    // null job is still passed to ClickCallbacks.
                    boolean jobChanged = composer.changedInstance(job);
                    Object progress = composer.rememberedValue();
                    if (jobChanged || progress == empty) {
                        progress = new TaskDispatcher(11, job);
                        composer.updateRememberedValue(progress);
                    }
                    app.wifi.ui.ProgressIndicators.linearProgressIndicator((Function0) progress, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 0);
                    String status = job != null ? job.optString("status") : null;
                    String progressLabel;
                    // A null or unrecognised status, including the empty string for a missing key,
                    // shows "Preparing firmware update…". Each label is translated just before
                    // display.
                    if (status != null) {
                        switch (status) {
                            case "restarting":
                                progressLabel = "Restarting device\u2026";
                                break;
                            case "verifying":
                                progressLabel = "Verifying firmware\u2026";
                                break;
                            case "downloading":
                                progressLabel = "Downloading firmware\u2026";
                                break;
                            case "queued":
                                progressLabel = "Waiting for device\u2026";
                                break;
                            default:
                                progressLabel = "Preparing firmware update\u2026";
                                break;
                        }
                    } else {
                        progressLabel = "Preparing firmware update\u2026";
                    }
                    TextComposables.text(vm.translate(progressLabel), app.layout.Paddings.padding(companion, 0.0F, 12), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else {
                    composer.startReplaceGroup(-1269867854);
                }
                composer.endReplaceGroup();
                SpacerKt.Spacer(app.layout.Sizes.height(companion, 24), composer, 0);
                // The bottom button only sets showConfirmDialog. Whatever it confirms happens in
                // the dialog's content, which is built with vm, device and the same flag.
                Object onConfirmClick = composer.rememberedValue();
                if (onConfirmClick == empty) {
                    onConfirmClick = new StateResetter(showConfirmDialog, 22);
                    composer.updateRememberedValue(onConfirmClick);
                }
                ButtonKt.TextButton((Function0) onConfirmClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-305529709, true, new ButtonLabelContent(vm, 22), composer, 54), composer, 805306374, 510);
                composer.endNode();
                // The rename dialog starts from the current display name. StateUpdater index 0
                // is rebuilt when vm or device changes, so a rename always targets the device
                // shown.
                if ((Boolean) showRename.getValue()) {
                    composer.startReplaceGroup(-1326287663);
                    String currentName = vm.deviceName(device);
                    Object onDismissRename = composer.rememberedValue();
                    if (onDismissRename == empty) {
                        onDismissRename = new StateResetter(showRename, 17);
                        composer.updateRememberedValue(onDismissRename);
                    }
                    Function0 dismissRename = (Function0) onDismissRename;
                    boolean renameKeysChanged = vmBits == 4 | deviceBits == 32;
                    Object onRename = composer.rememberedValue();
                    if (renameKeysChanged || onRename == empty) {
                        onRename = new StateUpdater(vm, device, 0);
                        composer.updateRememberedValue(onRename);
                    }
                    PickerDialogs.textInputDialog(vm, "Rename", currentName, dismissRename, (Function1) onRename, composer, 0xc38 | vmBits, 0);
                } else {
                    composer.startReplaceGroup(1821643804);
                }
                composer.endReplaceGroup();
                if ((Boolean) showConfirmDialog.getValue()) {
                    composer.startReplaceGroup(-1326284505);
                    Object onDismissConfirm = composer.rememberedValue();
                    if (onDismissConfirm == empty) {
                        onDismissConfirm = new StateResetter(showConfirmDialog, 18);
                        composer.updateRememberedValue(onDismissConfirm);
                    }
                    Controls.alertDialog((Function0) onDismissConfirm, (Function2) ComposableLambdaKt.rememberComposableLambda(735921915, true, new LightsLambdaHandler(vm, device, showConfirmDialog, 7), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(301416317, true, new PoseScreenContent(showConfirmDialog, vm, 2), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-133089281, true, new LabelContent(vm, 13), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1797141568, true, new LabelContent(vm, 14), composer, 54), composer, 0);
                } else {
                    composer.startReplaceGroup(1821643804);
                }
                composer.endReplaceGroup();
                // The update dialog mirrors the confirm dialog. It has its own dismiss callback
                // around showUpdateDialog and passes the same flag into its PoseScreenContent so the
                // content can close it.
                if ((Boolean) showUpdateDialog.getValue()) {
                    composer.startReplaceGroup(-1326272762);
                    Object onDismissUpdate = composer.rememberedValue();
                    if (onDismissUpdate == empty) {
                        onDismissUpdate = new StateResetter(showUpdateDialog, 19);
                        composer.updateRememberedValue(onDismissUpdate);
                    }
                    Controls.alertDialog((Function0) onDismissUpdate, (Function2) ComposableLambdaKt.rememberComposableLambda(-217279718, true, new PoseScreenContent(vm, showUpdateDialog, 3), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-651785316, true, new PoseScreenContent(showUpdateDialog, vm, 4), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-1086290914, true, new LabelContent(vm, 15), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(843939935, true, new LabelContent(vm, 16), composer, 54), composer, 0);
                } else {
                    composer.startReplaceGroup(1821643804);
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Index 2 is the normal DeviceInfoScreen restart, distinct from index 1 used on the
            // null-device return above.
            scope.updateScope(new BindingAction(vm, device, changed, 2));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Lays out the given presets in a grid spaced by 10 and 12. Each cell is built by GridContents
     * from the same list and vm. SettingsContent passes an already filtered list, so this function
     * never filters.
     */
    public static final void PatternGrid(ControlViewModel vm, ArrayList presets, Composer composer, int changed) {
        composer.startRestartGroup(-69536539);
        // Both arguments use the changedInstance check here. A new list instance therefore marks
        // presets changed even when its contents match the previous one.
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | changed | (composer.changedInstance(presets) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            FlowLayoutKt.FlowRow(null, app.layout.Arrangements.spacedBy(10), app.layout.Arrangements.spacedBy(12), null, 4, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-176985078, true, new GridContents(2, presets, vm), composer, 54), composer, 1597872, 41);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCallbacks(vm, presets, changed, 8));
        }
    }

    // Rethrows checked exceptions (asset and JSON access) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure means the cast to T is not checked when it runs, so the original throwable
        // propagates unchanged. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(error).
        throw (T) thrown;
    }
}
