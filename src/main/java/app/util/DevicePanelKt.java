/*
 * Builds the Jetpack Compose screens that edit and inspect one connected light device, all driven
 * by a single ControlViewModel. SettingsContent reads the model's draft once per pass and picks a
 * preview and a block of setting rows from the draft's mode. Every edit goes back to the model
 * through DraftCallbacks, VmCallbacks and StateCallbacks objects built around the model and that
 * draft. DeviceInfo shows name, room, identity, layout, power-on and firmware rows from the
 * device's JSON, and opens three dialogs from flags it remembers itself. CameraPreview, ColorRow
 * and PatternGrid are smaller pieces that SettingsContent composes. Each function ends by giving
 * its restart scope a callback that holds its original arguments.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ClickCallbacks;
import app.device.AppUtils;
import app.device.ControlViewModel;
import app.device.DeviceCallbacks;
import app.device.DeviceInfo;
import app.device.DialogContents;
import app.device.Draft;
import app.device.DraftCallbacks;
import app.device.ImportedArtwork;
import app.device.KeyboardCallbacks;
import app.device.PanelRestarts;
import app.device.Preset;
import app.device.PreviewFrame;
import app.device.Product;
import app.device.SettingsSheetContent;
import app.device.StateCallbacks;
import app.device.VmActions;
import app.device.VmButtonContent;
import app.device.VmCallbacks;
import app.device.VmContent;
import app.ui.ComposableCallbacks;
import app.ui.EffectCallbacks;
import app.ui.ViewFactories;
import app.ui.common.RestartCallbacks;
import app.ui.content.ContentLambdas;
import app.ui.content.GridContents;
import app.ui.dispatch.Errors;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import app.util.n6_2;
import app.util.n_2;
import app.util.o6_2;
import m8.zc;

import org.json.JSONObject;

/**
 * Holds only static composable functions and is never instantiated. Each function follows the same
 * order: fold its own argument checks into the caller's changed bits, run the body or call U(),
 * then give the restart scope a callback. Changing that order, or removing a Z/s or c0/p pair in
 * one branch, unbalances what the composer expects on the next pass.
 */
public abstract class DevicePanelKt {
    /**
     * Hosts a view inside the composition and keeps it bound to the view model's camera choice.
     * The view is created once and reused on every later pass. An effect keyed on vm.frontCamera
     * and the lifecycle owner does the binding, so flipping the camera in SettingsContent reaches
     * this view without it being rebuilt.
     */
    public static final void CameraPreview(ControlViewModel vm, t2.r_2 modifier, h2.s_2 composer, int changed) {
        composer.a0(-1246361252);
        // Worked example: with changed 0 and the h check on vm true, dirty is 4, and 4 & 0x13 is
        // 0. If the check were false (2) and the caller had passed bit 16, dirty would be 18.
        int dirty = (composer.h(vm) ? 4 : 2) | changed;
        // The body runs when the masked bits differ from 18. In the 18 case the else branch calls
        // U() and no view, factory or effect is touched on that pass.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.j(x5.b_2.a);
            Object remembered = composer.O();
            h2.u0_2 empty = h2.n_2.a;
            // The view is built only when O() returns the empty marker, which is on the first
            // pass. From then on the same instance is cast back from the remembered value, so its
            // configuration is applied exactly once.
            if (remembered == empty) {
                u0.j_2 view = new u0.j_2(context);
                remembered = view;
                // The implementation mode and scale type are set before the view is first stored.
                // A later pass never repeats these calls, so any change here only affects newly
                // created views.
                view.setImplementationMode(u0.g_2.COMPATIBLE);
                view.setScaleType(u0.h_2.FIT_CENTER);
                composer.j0(remembered);
            }
            u0.j_2 previewView = (u0.j_2) remembered;
            boolean viewChanged = composer.h(previewView);
            Object factory = composer.O();
            // The factory is rebuilt only when the h check on previewView reports a change or
            // nothing was stored yet. Because previewView itself is remembered, this normally
            // happens once, and ViewFactories(7, previewView) keeps handing out the same view.
            if (viewChanged || factory == empty) {
                factory = new ViewFactories(7, previewView);
                composer.j0(factory);
            }
            androidx.compose.ui.viewinterop.a_2.b((Function1) factory, modifier, null, composer, 48);
            Boolean frontCamera = (Boolean) vm.frontCamera.getValue();
            // The bits dirty & 0xe equal 4 only when the vm check set bit 4 and no other bit in
            // that mask is set. Otherwise the h check on vm is asked again, so a vm passed down
            // from SettingsContent with bit 4 skips the second check.
            boolean vmChanged = (dirty & 0xe) == 4 || composer.h(vm);
            boolean keysChanged = composer.h(lifecycleOwner) | vmChanged | composer.h(previewView);
            Object effect = composer.O();
            // The EffectCallbacks captures vm, lifecycleOwner and previewView. It is rebuilt when
            // any of the three changes, so the effect never keeps a stale owner or view.
            if (keysChanged || effect == empty) {
                effect = new EffectCallbacks(vm, lifecycleOwner, previewView, 7);
                composer.j0(effect);
            }
            // Rebinds the camera whenever the front/back selection or the lifecycle owner changes.
            h2.b_2.d(frontCamera, lifecycleOwner, (Function1) effect, composer);
        } else {
            composer.U();
        }
        // The callback stores the caller's original changed value, not dirty, so a restarted call
        // recomputes its own checks from the same starting bits.
        h2.s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableCallbacks(vm, modifier, changed, 7);
        }
    }

    /**
     * Draws a full-width clickable row with a translated "Color" label and a rounded swatch filled
     * with color. Tapping anywhere on the row calls onClick. SettingsContent passes a
     * StateCallbacks built around its remembered showColorPicker flag as onClick.
     */
    public static final void ColorRow(ControlViewModel vm, int color, Function0 onClick, h2.s_2 composer, int changed) {
        composer.a0(-1427943106);
        // Bit 4 or 2 comes from the vm check and 32 or 16 from the d check on color. The mask 0x93
        // also covers bit 128, which only the caller's changed value can supply.
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.d(color) ? 32 : 16);
        // Worked example: vm check true and color check false give 4 | 16 = 20, and 20 & 0x93 =
        // 16, which is not 146, so the body runs. A caller bit 128 with both checks false gives 2
        // | 16 | 128 = 146, so U() runs instead.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // onClick is wired into the row's own modifier, so the label area and the swatch share
            // one click target. The 8 passed with the row modifier is the only spacing the row
            // gets.
            t2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a,
                    null, onClick, 15), 0.0F, 8, 1);
            t2.i verticalAlignment = t2.c_2.c0;
            i1.b1_2 rowPolicy = i1.a1_2.a(i1.h_2.a, verticalAlignment, composer, 48);
            // keyHash is read before the node exists. When composer.S is set, the node is created
            // through k(nodeFactory); otherwise m0() is called. After that, rowPolicy, the locals
            // and the materialized modifier are applied in that order.
            int keyHash = Long.hashCode(composer.T);
            h2.n1_2 locals = composer.l();
            t2.r_2 materialized = t2.a_2.c(composer, rowModifier);
            s3.i nodeFactory = s3.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h2.b_2.u(s3.j_2.f, composer, rowPolicy);
            h2.b_2.u(s3.j_2.e, composer, locals);
            s3.h_2 setKeyHash = s3.j_2.g;
            // Errors.updateKeyHash runs only when S is set or the stored value differs from
            // keyHash, so an unchanged hash costs one comparison and no update.
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            h2.b_2.u(s3.j_2.d, composer, materialized);
            String label = vm.translate("Color");
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the label all width left after the swatch.
            // This pushes the swatch to the row's end whatever the translated label's length.
            e2.u6_2.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262140);
            t2.r_2 swatchSize = androidx.compose.foundation.layout.c_2.l(t2.o_2.a, 36);
            float cornerRadius = 12;
            // The swatch is 36 with corner radius 12 and is filled with color through
            // a3.k0_2.c(color). The same radius is rebuilt on the next line for the outline, so
            // the fill and the 1-wide border share one shape.
            t2.r_2 swatch = androidx.compose.foundation.a_2.a(zc.a(swatchSize, o1.e_2.a(cornerRadius)), a3.k0_2.c(color), a3.k0_2.a);
            // The outline colour is field A of the theme value read from e2.c1_2.a. Changing the
            // theme therefore changes every swatch border without touching this code.
            long outlineColor = ((e2.b1_2) composer.j(e2.c1_2.a)).A;
            o1.d shape = o1.e_2.a(cornerRadius);
            a3.q0_2 outlineBrush = new a3.q0_2(outlineColor);
            i1.l_2.a(swatch.d(new BorderModifierNodeElement(1, outlineBrush, shape)), composer, 0);
            e2.e2_2.b(n_2.a(), null, null, 0L, composer, 48, 12);
            composer.p(true);
        } else {
            composer.U();
        }
        h2.s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RestartCallbacks(vm, color, onClick, changed, 3);
        }
    }

    /**
     * Builds the whole settings editor for the draft's mode. It runs a tab row of modes, a preview
     * that depends on the mode, the mode's own setting rows, an optional speed slider and an
     * always-present brightness slider. After these come a block built with SettingsSheetContent
     * and two dialogs driven by remembered flags. device may be null; product and the mode list
     * then fall back to defaults.
     */
    public static final void SettingsContent(ControlViewModel vm, DeviceInfo device, h2.s_2 composer, int changed) {
        try {
            t2.i rowAlignment = t2.c_2.b0;
            h2.h1_2 liveFrames = vm.liveFrames;
            androidx.lifecycle.c1_2 appData = vm.appData;
            composer.a0(-1143677291);
            // Unlike CameraPreview and ColorRow, this uses the f check for both vm and device. The
            // 0x13 mask and the value 18 work as in CameraPreview: the body is skipped only when
            // the masked bits come out exactly 18.
            int dirty = changed | (composer.f(vm) ? 4 : 2) | (composer.f(device) ? 32 : 16);
            if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
                // The draft is read once, and every row below shows this snapshot. Each
                // DraftCallbacks captures it and is rebuilt when the f check on draft reports a
                // change, so a callback never edits an older draft than the one on screen.
                Draft draft = vm.draft();
                Product product;
                if (device != null) {
                    product = appData.q(device.productId);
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
                t3.d2_2 keyboard = (t3.d2_2) composer.j(t3.h1_2.p);
                Object rememberedPicker = composer.O();
                h2.u0_2 empty = h2.n_2.a;
                // Both flags start false and are created only once, on the first pass. They belong
                // to this composable alone: the StateCallbacks built around them open and close
                // the colour picker and the image import dialog.
                if (rememberedPicker == empty) {
                    rememberedPicker = h2.b_2.q(Boolean.FALSE);
                    composer.j0(rememberedPicker);
                }
                h2.z0_2 showColorPicker = (h2.z0_2) rememberedPicker;
                Object rememberedImport = composer.O();
                if (rememberedImport == empty) {
                    rememberedImport = h2.b_2.q(Boolean.FALSE);
                    composer.j0(rememberedImport);
                }
                h2.z0_2 showImageImport = (h2.z0_2) rememberedImport;
                f.e_2 imageContract = new f.e_2(0);
                int vmBits = dirty & 0xe;
                Object onImageResult = composer.O();
                // Each result callback is rebuilt only when vmBits is exactly 4 or nothing was
                // stored yet, so a new vm instance replaces it. The three launchers differ in
                // contract (0 for images, 2 for documents and artwork) and in the VmCallbacks
                // index (3, 4, 6) that handles the result.
                if (vmBits == 4 || onImageResult == empty) {
                    onImageResult = new VmCallbacks(vm, 3);
                    composer.j0(onImageResult);
                }
                c.j_2 imageLauncher = j9.b_2.a(imageContract, (Function1) onImageResult, composer);
                f.e_2 documentContract = new f.e_2(2);
                Object onDocumentResult = composer.O();
                if (vmBits == 4 || onDocumentResult == empty) {
                    onDocumentResult = new VmCallbacks(vm, 4);
                    composer.j0(onDocumentResult);
                }
                c.j_2 documentLauncher = j9.b_2.a(documentContract, (Function1) onDocumentResult, composer);
                f.e_2 artworkContract = new f.e_2(2);
                Object onArtworkResult = composer.O();
                if (vmBits == 4 || onArtworkResult == empty) {
                    onArtworkResult = new VmCallbacks(vm, 6);
                    composer.j0(onArtworkResult);
                }
                c.j_2 artworkLauncher = j9.b_2.a(artworkContract, (Function1) onArtworkResult, composer);
                t2.o_2 companion = t2.o_2.a;
                t2.r_2 fillModifier = androidx.compose.foundation.layout.c_2.d(companion);
                i1.c_2 topArrangement = i1.h_2.c;
                t2.h_2 startAlignment = t2.c_2.e0;
                i1.r_2 columnPolicy = i1.p_2.a(topArrangement, startAlignment, composer, 0);
                int keyHash = Long.hashCode(h2.b_2.n(composer));
                h2.n1_2 locals = composer.y();
                t2.r_2 materialized = t2.a_2.c(composer, fillModifier);
                s3.i nodeFactory = s3.j_2.a();
                composer.c0();
                if (composer.C()) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                h2.b_2.u(s3.j_2.c(), composer, columnPolicy);
                h2.b_2.u(s3.j_2.e(), composer, locals);
                s3.h_2 setKeyHash = s3.j_2.b();
                if (composer.C() || !Intrinsics.areEqual(composer.O(), keyHash)) {
                    Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                h2.b_2.u(s3.j_2.d(), composer, materialized);
                // The tab row appears only when there are at least two modes. Either way Z opens a
                // branch and the s() right after closes it, so both branches must keep that
                // pairing.
                if (modes.size() > 1) {
                    composer.Z(-1332510222);
                    int modeIndex = modes.indexOf(draft.mode());
                    // A draft mode missing from the list gives indexOf -1, which is clamped to tab
                    // 0. For example, mode "Breathing" with the six default modes highlights
                    // "Color", while the rows below still follow "Breathing".
                    int selectedTab = modeIndex < 0 ? 0 : modeIndex;
                    float tabPadding = 12;
                    e2.v_2.i(selectedTab, null, 0L, 0L, tabPadding, null, null, p2.h_2.d(-2057749180, new ContentLambdas(modes, draft, vm, 6), composer),
                            composer, 12607488);
                } else {
                    composer.Z(1639520323);
                }
                composer.s();
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                // The content column takes all remaining height through weight 1 and scrolls
                // vertically. It is padded by 20 and spaces its children by 18, so the tab row
                // stays fixed while settings scroll.
                t2.r_2 scrollModifier = o6_2.b(new LayoutWeightElement(1.0F, true), o6_2.a(composer), true);
                float contentPadding = 20;
                t2.r_2 contentModifier = t2.a_2.a(androidx.compose.foundation.layout.a_2.j(scrollModifier, contentPadding), new i1.l1_2(0));
                i1.r_2 contentPolicy = i1.p_2.a(i1.h_2.g(18), startAlignment, composer, 6);
                int contentKeyHash = Long.hashCode(h2.b_2.n(composer));
                h2.n1_2 contentLocals = composer.y();
                t2.r_2 contentMaterialized = t2.a_2.c(composer, contentModifier);
                s3.i contentFactory = s3.j_2.a();
                composer.c0();
                if (composer.C()) {
                    composer.k(contentFactory);
                } else {
                    composer.m0();
                }
                h2.b_2.u(s3.j_2.c(), composer, contentPolicy);
                h2.b_2.u(s3.j_2.e(), composer, contentLocals);
                s3.h_2 setContentKeyHash = s3.j_2.b();
                if (composer.C() || !Intrinsics.areEqual(composer.O(), contentKeyHash)) {
                    Errors.updateKeyHash(contentKeyHash, composer, contentKeyHash, setContentKeyHash);
                }
                h2.b_2.u(s3.j_2.d(), composer, contentMaterialized);
                String mode = draft.mode();
                boolean fill = draft.fill;
                // The mode is read once more from the same draft snapshot. Motion gets a split
                // preview; every other mode gets a single 240-high LightPreview.
                boolean motion = Intrinsics.areEqual(mode, "Motion");
                i1.d1_2 rowScope = i1.d1_2.a;
                if (motion) {
                    composer.Z(-1259738308);
                    // The Motion preview row is 220 high with 12 between its two children. Each
                    // child takes weight 1.0, so the camera box and the light preview split the
                    // width evenly.
                    t2.r_2 previewRowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(companion),
                            220);
                    i1.b1_2 previewRowPolicy = i1.a1_2.a(i1.h_2.g(12), rowAlignment, composer, 6);
                    int previewRowKeyHash = Long.hashCode(h2.b_2.n(composer));
                    h2.n1_2 previewRowLocals = composer.y();
                    t2.r_2 previewRowMaterialized = t2.a_2.c(composer, previewRowModifier);
                    s3.i previewRowFactory = s3.j_2.a();
                    composer.c0();
                    if (composer.C()) {
                        composer.k(previewRowFactory);
                    } else {
                        composer.m0();
                    }
                    h2.b_2.u(s3.j_2.c(), composer, previewRowPolicy);
                    h2.b_2.u(s3.j_2.e(), composer, previewRowLocals);
                    s3.h_2 setPreviewRowKeyHash = s3.j_2.b();
                    if (composer.C() || !Intrinsics.areEqual(composer.O(), previewRowKeyHash)) {
                        Errors.updateKeyHash(previewRowKeyHash, composer, previewRowKeyHash, setPreviewRowKeyHash);
                    }
                    h2.b_2.u(s3.j_2.d(), composer, previewRowMaterialized);
                    // The camera box reuses contentPadding (20) as its corner radius and has a
                    // fixed background colour. This keeps the area visible before any camera
                    // frames arrive.
                    t2.r_2 cameraBoxModifier = androidx.compose.foundation.a_2.a(zc.a(androidx.compose.foundation.layout.c_2.c(i1.c1_2.a(rowScope,
                            companion, 1.0F)), o1.e_2.a(contentPadding)), a3.k0_2.d(4279310372L), a3.k0_2.a);
                    q3.o0_2 boxPolicy = i1.l_2.d(t2.c_2.W, false);
                    int boxKeyHash = Long.hashCode(h2.b_2.n(composer));
                    h2.n1_2 boxLocals = composer.y();
                    t2.r_2 boxMaterialized = t2.a_2.c(composer, cameraBoxModifier);
                    s3.i boxFactory = s3.j_2.a();
                    composer.c0();
                    if (composer.C()) {
                        composer.k(boxFactory);
                    } else {
                        composer.m0();
                    }
                    h2.b_2.u(s3.j_2.c(), composer, boxPolicy);
                    h2.b_2.u(s3.j_2.e(), composer, boxLocals);
                    s3.h_2 setBoxKeyHash = s3.j_2.b();
                    if (composer.C() || !Intrinsics.areEqual(composer.O(), boxKeyHash)) {
                        Errors.updateKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                    }
                    h2.b_2.u(s3.j_2.d(), composer, boxMaterialized);
                    // The live camera appears only when the applied mode, not just the draft, is
                    // Motion. While the user has picked Motion but not yet applied it, the box
                    // shows a reference pose image instead.
                    if (Intrinsics.areEqual(vm.appliedMode(), "Motion")) {
                        composer.Z(-546635188);
                        // 0x38 | vmBits passes this call's vm bits to CameraPreview, which lets it
                        // skip its own h check on vm when vmBits is 4.
                        CameraPreview(vm, androidx.compose.foundation.layout.c_2.d(companion), composer, 0x38 | vmBits);
                        composer.s();
                    } else {
                        composer.Z(234236731);
                        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.c());
                        boolean languageChanged = composer.f(vm.language());
                        Object poseImage = composer.O();
                        if (languageChanged || poseImage == empty) {
                            // The reference pose image is localized; reload it when the language changes.
                            InputStream stream = context.getAssets()
                                    .open(Intrinsics.areEqual(vm.language(), "zh-Hans") ? "MotionZH.png" : "MotionEN.png");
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
                            composer.j0(poseImage);
                        }
                        // The remembered value is used as a Bitmap from here on. A null from
                        // decodeStream would pass through the cast and reach
                        // Intrinsics.checkNotNull before a3.g_2 wraps it.
                        Bitmap bitmap = (Bitmap) poseImage;
                        Intrinsics.checkNotNull(bitmap);
                        n6_2.b(new a3.g_2(bitmap), vm.translate("Reference pose"),
                                androidx.compose.foundation.layout.c_2.d(companion), 0.0F, composer, 24960, 232);
                        composer.s();
                    }
                    composer.r();
                    // Frames follow the same split as the camera box. They are live frames only
                    // when the applied mode is Motion. Otherwise they come from colorFrames built
                    // from the draft colour, with the zh-Hans language flag passed along.
                    SettingRowsKt.LightPreview(null, androidx.compose.foundation.layout.c_2.c(i1.c1_2.a(rowScope, companion, 1.0F)),
                            Intrinsics.areEqual(vm.appliedMode(), "Motion") ? (int[]) liveFrames.getValue()
                            : PreviewFramesKt.colorFrames(draft.color(), Intrinsics.areEqual(vm.language(), "zh-Hans")), 0, 0, vm.translate("Light preview"), composer, 6, 24);
                    composer.r();
                    composer.s();
                } else {
                    composer.Z(1760512567);
                    PreviewFrame frame;
                    // In Music mode the static preview frame is dropped and the live frames are
                    // passed instead. In every other mode the order is reversed: the frame from
                    // vm.previewFrame is shown and the music frames are null.
                    if (Intrinsics.areEqual(draft.mode(), "Music")) {
                        frame = null;
                    } else {
                        frame = (PreviewFrame) vm.previewFrame.getValue();
                    }
                    t2.r_2 previewModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(companion),
                            240);
                    int[] musicFrames;
                    if (Intrinsics.areEqual(draft.mode(), "Music")) {
                        musicFrames = (int[]) liveFrames.getValue();
                    } else {
                        musicFrames = null;
                    }
                    SettingRowsKt.LightPreview(frame, previewModifier, musicFrames, 0, 0, vm.translate("Light preview"), composer, 56, 24);
                    composer.s();
                }
                String currentMode = draft.mode();
                // Each case opens its own Z block and closes it with s(). Unknown modes fall to
                // default, which opens and closes an empty block, so the composer sees a balanced
                // structure whatever string draft.mode() holds.
                switch (currentMode) {
                    // Images mode shows two equal-width buttons, an optional import button, a grid
                    // of pattern presets, and Display and Scroll choices. The first button starts
                    // imageLauncher. The second runs VmActions(vm, 15).
                    case "Images": {
                        composer.Z(-1257122652);
                        i1.b1_2 buttonRowPolicy = i1.a1_2.a(i1.h_2.g(8), rowAlignment, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(h2.b_2.n(composer));
                        h2.n1_2 buttonRowLocals = composer.y();
                        t2.r_2 buttonRowMaterialized = t2.a_2.c(composer, companion);
                        s3.i buttonRowFactory = s3.j_2.a();
                        composer.c0();
                        if (composer.C()) {
                            composer.k(buttonRowFactory);
                        } else {
                            composer.m0();
                        }
                        h2.b_2.u(s3.j_2.c(), composer, buttonRowPolicy);
                        h2.b_2.u(s3.j_2.e(), composer, buttonRowLocals);
                        s3.h_2 setButtonRowKeyHash = s3.j_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), buttonRowKeyHash)) {
                            Errors.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setButtonRowKeyHash);
                        }
                        h2.b_2.u(s3.j_2.d(), composer, buttonRowMaterialized);
                        boolean launcherChanged = composer.h(imageLauncher);
                        Object onPickImage = composer.O();
                        // The pick callback is rebuilt when the h check reports a new
                        // imageLauncher, so a tap always starts the launcher created on this pass.
                        if (launcherChanged || onPickImage == empty) {
                            onPickImage = new ClickCallbacks(12, imageLauncher);
                            composer.j0(onPickImage);
                        }
                        e2.v_2.g((Function0) onPickImage, i1.c1_2.a(rowScope, companion, 1.0F), false, null, null,
                                null, null, p2.h_2.d(1104972948, new VmButtonContent(vm, 24), composer), composer,
                                805306368);
                        Object onSecondButton = composer.O();
                        if (vmBits == 4 || onSecondButton == empty) {
                            onSecondButton = new VmActions(vm, 15);
                            composer.j0(onSecondButton);
                        }
                        e2.v_2.g((Function0) onSecondButton, i1.c1_2.a(rowScope, companion, 1.0F), false, null, null,
                                null, null, p2.h_2.d(-510410627, new VmButtonContent(vm, 28), composer), composer,
                                805306368);
                        composer.r();
                        // The extra button appears only while vm.pendingImport holds an
                        // ImportedArtwork. Its callback is built once around showImageImport.
                        // Whether the dialog then opens also depends on a bitmap being available,
                        // as checked near the end of this function.
                        if ((ImportedArtwork) vm.pendingImport.getValue() != null) {
                            composer.Z(1760579713);
                            Object onShowImport = composer.O();
                            if (onShowImport == empty) {
                                onShowImport = new StateCallbacks(showImageImport, 25);
                                composer.j0(onShowImport);
                            }
                            e2.v_2.k((Function0) onShowImport, null, false, null, null, null,
                                    p2.h_2.d(-955494958, new VmButtonContent(vm, 20), composer), composer,
                                    805306374, 510);
                        } else {
                            composer.Z(-1262556487);
                        }
                        composer.s();
                        // Only presets whose type is "pattern" go to the grid. An empty result
                        // still composes PatternGrid, just with no items.
                        Iterable presets = (List) ((Lazy) appData.W).getValue();
                        ArrayList patterns = new ArrayList<>();
                        for (Object item : presets) {
                            if (Intrinsics.areEqual(((Preset) item).type, "pattern")) {
                                patterns.add(item);
                            }
                        }
                        PatternGrid(vm, patterns, composer, 8 | vmBits);
                        // Display is shown as "Fill" when draft.fill is true and "Fit" otherwise.
                        // The option list order stays Fit then Fill regardless.
                        String display = fill ? "Fill" : "Fit";
                        List displayOptions = CollectionsKt.listOf(new String[]{"Fit", "Fill"});
                        boolean displayChanged = vmBits == 4 | composer.f(draft);
                        Object onDisplay = composer.O();
                        if (displayChanged || onDisplay == empty) {
                            onDisplay = new DraftCallbacks(vm, draft, 0);
                            composer.j0(onDisplay);
                        }
                        Function1 displayHandler = (Function1) onDisplay;
                        // 0xc38 | vmBits carries this call's vm bits into each ChoiceRow in this
                        // case. The same flag value is reused for Display and Scroll.
                        int choiceFlags = 0xc38 | vmBits;
                        SettingRowsKt.ChoiceRow(vm, "Display", display, displayOptions, displayHandler, composer, choiceFlags);
                        String scroll = draft.scroll;
                        List scrollOptions = CollectionsKt.listOf(new String[]{"Auto", "Still", "Left", "Right"});
                        boolean scrollChanged = vmBits == 4 | composer.f(draft);
                        Object onScroll = composer.O();
                        if (scrollChanged || onScroll == empty) {
                            onScroll = new DraftCallbacks(vm, draft, 1);
                            composer.j0(onScroll);
                        }
                        SettingRowsKt.ChoiceRow(vm, "Scroll", scroll, scrollOptions, (Function1) onScroll, composer, choiceFlags);
                        composer.s();
                        break;
                    }
                    // Motion mode offers a colour row that opens the picker and a camera choice.
                    // The camera choice's label is "Front camera" when vm.frontCamera is true and
                    // "Back camera" otherwise. Picking an option goes to VmCallbacks(vm, 5), not
                    // to the draft.
                    case "Motion": {
                        composer.Z(-1255507583);
                        int color = draft.color();
                        Object onColorClick = composer.O();
                        if (onColorClick == empty) {
                            onColorClick = new StateCallbacks(showColorPicker, 12);
                            composer.j0(onColorClick);
                        }
                        ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        String camera = ((Boolean) vm.frontCamera.getValue()).booleanValue()
                                ? "Front camera" : "Back camera";
                        List cameraOptions = CollectionsKt.listOf(new String[]{"Front camera", "Back camera"});
                        Object onCamera = composer.O();
                        if (vmBits == 4 || onCamera == empty) {
                            onCamera = new VmCallbacks(vm, 5);
                            composer.j0(onCamera);
                        }
                        SettingRowsKt.ChoiceRow(vm, "Camera", camera, cameraOptions, (Function1) onCamera, composer, 0xc38 | vmBits);
                        composer.s();
                        break;
                    }
                    // Text mode shows a text field, colour, font, size and scroll. The field's
                    // done action runs KeyboardCallbacks built around the keyboard from t3.h1_2.p.
                    // That callback is rebuilt when the f check on keyboard changes.
                    case "Text": {
                        composer.Z(-1258004447);
                        String text = draft.text;
                        t2.r_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(companion);
                        p1.l0_2 keyboardOptions = new p1.l0_2(0, 7, 119);
                        boolean keyboardChanged = composer.f(keyboard);
                        Object onDone = composer.O();
                        if (keyboardChanged || onDone == empty) {
                            onDone = new KeyboardCallbacks(keyboard, 1);
                            composer.j0(onDone);
                        }
                        Function1 doneHandler = (Function1) onDone;
                        p1.k0_2 keyboardActions = new p1.k0_2(doneHandler, 62);
                        boolean textChanged = vmBits == 4 | composer.f(draft);
                        Object onTextChange = composer.O();
                        if (textChanged || onTextChange == empty) {
                            onTextChange = new DraftCallbacks(vm, draft, 12);
                            composer.j0(onTextChange);
                        }
                        e2.s3_2.a(text, (Function1) onTextChange, fieldModifier, false, null,
                                p2.h_2.d(2123928719, new VmContent(vm, 12), composer),
                                p2.h_2.d(449976530, new ComposableCallbacks(6, keyboard, vm), composer), null,
                                keyboardOptions, keyboardActions, false, 3, 0, null, null, composer, 806879616, 100859904,
                                8027576);
                        int color = draft.color();
                        Object onColorClick = composer.O();
                        if (onColorClick == empty) {
                            onColorClick = new StateCallbacks(showColorPicker, 13);
                            composer.j0(onColorClick);
                        }
                        ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        String font = draft.font;
                        List fontOptions = CollectionsKt.listOf(new String[]{"Monospaced", "Rounded", "Sans serif"});
                        boolean fontChanged = vmBits == 4 | composer.f(draft);
                        Object onFont = composer.O();
                        if (fontChanged || onFont == empty) {
                            onFont = new DraftCallbacks(vm, draft, 10);
                            composer.j0(onFont);
                        }
                        Function1 fontHandler = (Function1) onFont;
                        int choiceFlags = 0xc38 | vmBits;
                        SettingRowsKt.ChoiceRow(vm, "Font", font, fontOptions, fontHandler, composer, choiceFlags);
                        int textSize = draft.textSize;
                        float textSizeValue = textSize;
                        // The size slider spans 1 to 20 and its label is the draft's integer size
                        // plus " px". For example, textSize 8 gives "8 px" and a slider value of
                        // 8.0.
                        ClosedFloatingPointRange<Float> textSizeRange = RangesKt.rangeTo(1.0F, 20.0F);
                        String textSizeLabel = textSize + " px";
                        boolean textSizeChanged = vmBits == 4 | composer.f(draft);
                        Object onTextSize = composer.O();
                        if (textSizeChanged || onTextSize == empty) {
                            onTextSize = new DraftCallbacks(vm, draft, 13);
                            composer.j0(onTextSize);
                        }
                        SettingRowsKt.SliderRow(vm, "Text size", textSizeValue, textSizeRange, textSizeLabel, (Function1) onTextSize, composer, 0x38 | vmBits, 0);
                        String scroll = draft.scroll;
                        List scrollOptions = CollectionsKt.listOf(new String[]{"Auto", "Still", "Left", "Right"});
                        boolean scrollChanged = vmBits == 4 | composer.f(draft);
                        Object onScroll = composer.O();
                        if (scrollChanged || onScroll == empty) {
                            onScroll = new DraftCallbacks(vm, draft, 14);
                            composer.j0(onScroll);
                        }
                        SettingRowsKt.ChoiceRow(vm, "Scroll", scroll, scrollOptions, (Function1) onScroll, composer, choiceFlags);
                        composer.s();
                        break;
                    }
                    // Color and Breathing share one block. The colour row is hidden only when a
                    // product is known and reports supportsColor false; with no product it is
                    // always shown. Two s() calls follow because both the inner and outer Z blocks
                    // close here.
                    case "Color":
                    case "Breathing": {
                        composer.Z(1760520166);
                        if (product != null && !product.supportsColor) {
                            composer.Z(-1262556487);
                        } else {
                            composer.Z(1760520879);
                            int color = draft.color();
                            Object onColorClick = composer.O();
                            if (onColorClick == empty) {
                                onColorClick = new StateCallbacks(showColorPicker, 16);
                                composer.j0(onColorClick);
                            }
                            ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        }
                        composer.s();
                        composer.s();
                        break;
                    }
                    // Music mode shows style, rainbow or single colour, a colour row, a vertical
                    // flip switch and a sensitivity slider. "Rainbow" is shown when draft.rainbow
                    // is true, and "Single color" otherwise.
                    case "Music": {
                        composer.Z(-1256133070);
                        String style = draft.musicStyle;
                        List styleOptions = CollectionsKt.listOf(new String[]{"Classic", "Wave", "Neon"});
                        boolean styleChanged = vmBits == 4 | composer.f(draft);
                        Object onStyle = composer.O();
                        if (styleChanged || onStyle == empty) {
                            onStyle = new DraftCallbacks(vm, draft, 2);
                            composer.j0(onStyle);
                        }
                        Function1 styleHandler = (Function1) onStyle;
                        int choiceFlags = 0xc38 | vmBits;
                        SettingRowsKt.ChoiceRow(vm, "Style", style, styleOptions, styleHandler, composer, choiceFlags);
                        String colorMode = draft.rainbow ? "Rainbow" : "Single color";
                        List colorModeOptions = CollectionsKt.listOf(new String[]{"Rainbow", "Single color"});
                        boolean colorModeChanged = vmBits == 4 | composer.f(draft);
                        Object onColorMode = composer.O();
                        if (colorModeChanged || onColorMode == empty) {
                            onColorMode = new DraftCallbacks(vm, draft, 3);
                            composer.j0(onColorMode);
                        }
                        SettingRowsKt.ChoiceRow(vm, "Color", colorMode, colorModeOptions, (Function1) onColorMode, composer, choiceFlags);
                        int color = draft.color();
                        Object onColorClick = composer.O();
                        if (onColorClick == empty) {
                            onColorClick = new StateCallbacks(showColorPicker, 11);
                            composer.j0(onColorClick);
                        }
                        ColorRow(vm, color, (Function0) onColorClick, composer, 0x188 | vmBits);
                        t2.i verticalAlignment = t2.c_2.c0;
                        i1.b1_2 flipRowPolicy = i1.a1_2.a(i1.h_2.a, verticalAlignment, composer, 48);
                        int flipRowKeyHash = Long.hashCode(h2.b_2.n(composer));
                        h2.n1_2 flipRowLocals = composer.y();
                        t2.r_2 flipRowMaterialized = t2.a_2.c(composer, companion);
                        s3.i flipRowFactory = s3.j_2.a();
                        composer.c0();
                        if (composer.C()) {
                            composer.k(flipRowFactory);
                        } else {
                            composer.m0();
                        }
                        h2.b_2.u(s3.j_2.c(), composer, flipRowPolicy);
                        h2.b_2.u(s3.j_2.e(), composer, flipRowLocals);
                        s3.h_2 setFlipRowKeyHash = s3.j_2.b();
                        if (composer.C() || !Intrinsics.areEqual(composer.O(), flipRowKeyHash)) {
                            Errors.updateKeyHash(flipRowKeyHash, composer, flipRowKeyHash, setFlipRowKeyHash);
                        }
                        h2.b_2.u(s3.j_2.d(), composer, flipRowMaterialized);
                        String flipLabel = vm.translate("Flip vertically");
                        if (!(weight > 0.0)) {
                            j1.a_2.a("invalid weight; must be greater than zero");
                        }
                        e2.u6_2.b(flipLabel, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        boolean flipVertical = draft.flipVertical;
                        boolean flipChanged = vmBits == 4 | composer.f(draft);
                        Object onFlip = composer.O();
                        if (flipChanged || onFlip == empty) {
                            onFlip = new DraftCallbacks(vm, draft, 4);
                            composer.j0(onFlip);
                        }
                        androidx.compose.material3.a_2.a(flipVertical, (Function1) onFlip, null, false, null,
                                composer, 0);
                        composer.r();
                        // Sensitivity passes null for both range and label, unlike text size and
                        // speed, so SliderRow's own defaults apply. The trailing 24 differs from
                        // the 0 used by sliders that pass both.
                        float sensitivity = draft.sensitivity;
                        boolean sensitivityChanged = vmBits == 4 | composer.f(draft);
                        Object onSensitivity = composer.O();
                        if (sensitivityChanged || onSensitivity == empty) {
                            onSensitivity = new DraftCallbacks(vm, draft, 5);
                            composer.j0(onSensitivity);
                        }
                        SettingRowsKt.SliderRow(vm, "Sensitivity", sensitivity, null, null, (Function1) onSensitivity, composer,
                                0x38 | vmBits, 24);
                        composer.s();
                        break;
                    }
                    // Effects and Color cycle share the Display choice, but only Effects shows a
                    // preset grid. The grid holds presets of type "effect" that the product lists
                    // in effectIds(); with no product, all of them are shown.
                    case "Effects":
                    case "Color cycle": {
                        composer.Z(-1258338379);
                        if (Intrinsics.areEqual(draft.mode(), "Effects")) {
                            composer.Z(1760524948);
                            Iterable presets = (List) ((Lazy) appData.W).getValue();
                            ArrayList effects = new ArrayList<>();
                            for (Object item : presets) {
                                Preset preset = (Preset) item;
                                // Only effects the product supports, or all of them when the product is unknown.
                                if (Intrinsics.areEqual(preset.type, "effect") && (product == null || product.effectIds().contains(preset.id))) {
                                    effects.add(item);
                                }
                            }
                            PatternGrid(vm, effects, composer, 8 | vmBits);
                            composer.s();
                        } else {
                            composer.Z(-1262556487);
                            composer.s();
                        }
                        String display = fill ? "Fill" : "Fit";
                        List displayOptions = CollectionsKt.listOf(new String[]{"Fit", "Fill"});
                        boolean displayChanged = vmBits == 4 | composer.f(draft);
                        Object onDisplay = composer.O();
                        if (displayChanged || onDisplay == empty) {
                            // This Display callback uses DraftCallbacks index 11, while the Images
                            // case uses index 0 for the same labels. The two modes therefore
                            // update the draft through different handlers.
                            onDisplay = new DraftCallbacks(vm, draft, 11);
                            composer.j0(onDisplay);
                        }
                        SettingRowsKt.ChoiceRow(vm, "Display", display, displayOptions, (Function1) onDisplay, composer, 0xc38 | vmBits);
                        composer.s();
                        break;
                    }
                    default:
                        composer.Z(-1262556487);
                        composer.s();
                        break;
                }
                // The speed slider appears only in these five modes. Color, Motion and Music never
                // get one.
                if (CollectionsKt.listOf(new String[]{"Effects", "Images", "Text", "Breathing", "Color cycle"}).contains(draft.mode())) {
                    composer.Z(1760624100);
                    Object[] formatArgs = new Object[1];
                    float speed = draft.speed;
                    ClosedFloatingPointRange<Float> speedRange = RangesKt.rangeTo(0.125F, 3.0F);
                    Locale locale = Locale.ROOT;
                    formatArgs[0] = speed;
                    // Locale.ROOT fixes the decimal point whatever the device's locale. For
                    // example, speed 1.5 gives "1.50×" and 0.125 gives "0.13×", within the 0.125
                    // to 3.0 range.
                    String speedLabel = String.format(locale, "%.2f\u00d7", Arrays.copyOf(formatArgs, 1));
                    boolean speedChanged = vmBits == 4 | composer.f(draft);
                    Object onSpeed = composer.O();
                    if (speedChanged || onSpeed == empty) {
                        onSpeed = new DraftCallbacks(vm, draft, 6);
                        composer.j0(onSpeed);
                    }
                    SettingRowsKt.SliderRow(vm, "Playback speed", speed, speedRange, speedLabel, (Function1) onSpeed, composer, 0x38 | vmBits, 0);
                } else {
                    composer.Z(-1262556487);
                }
                composer.s();
                // Brightness appears in every mode. It has no range or label of its own, like
                // sensitivity.
                float brightness = draft.brightness;
                boolean brightnessChanged = vmBits == 4 | composer.f(draft);
                Object onBrightness = composer.O();
                if (brightnessChanged || onBrightness == empty) {
                    onBrightness = new DraftCallbacks(vm, draft, 7);
                    composer.j0(onBrightness);
                }
                SettingRowsKt.SliderRow(vm, "Brightness", brightness, null, null, (Function1) onBrightness, composer, 0x38 | vmBits, 24);
                i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 4));
                composer.r();
                // The block built here receives the draft, vm, keyboard and both the document and
                // artwork launchers. This is where the launchers created at the top are used.
                e2.x5_2.a(null, null, 0L, 0L, 0.0F, 3,
                        p2.h_2.d(-820433436, new SettingsSheetContent(draft, vm, keyboard, documentLauncher, artworkLauncher), composer), composer, 12779520, 95);
                composer.r();
                // The colour picker opens with the draft's current colour. Its dismiss callback is
                // built once around showColorPicker. The pick callback, DraftCallbacks index 8, is
                // rebuilt when the draft or vm changes.
                if ((Boolean) showColorPicker.getValue()) {
                    composer.Z(437980987);
                    int color = draft.color();
                    Object onDismissPicker = composer.O();
                    if (onDismissPicker == empty) {
                        onDismissPicker = new StateCallbacks(showColorPicker, 14);
                        composer.j0(onDismissPicker);
                    }
                    Function0 dismissPicker = (Function0) onDismissPicker;
                    boolean vmChanged = vmBits == 4;
                    boolean pickChanged = composer.f(draft) | vmChanged;
                    Object onPick = composer.O();
                    if (pickChanged || onPick == empty) {
                        onPick = new DraftCallbacks(vm, draft, 8);
                        composer.j0(onPick);
                    }
                    SettingRowsKt.ColorPickerDialog(vm, color, dismissPicker, (Function1) onPick, composer, 0x188 | vmBits);
                } else {
                    composer.Z(684000141);
                }
                composer.s();
                if ((Boolean) showImageImport.getValue()) {
                    composer.Z(437985053);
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
                        composer.Z(692634756);
                    } else {
                        composer.Z(692634757);
                        Object onDismissImport = composer.O();
                        if (onDismissImport == empty) {
                            onDismissImport = new StateCallbacks(showImageImport, 15);
                            composer.j0(onDismissImport);
                        }
                        Function0 dismissImport = (Function0) onDismissImport;
                        boolean vmChanged = vmBits == 4;
                        boolean saveChanged = composer.f(draft) | vmChanged;
                        Object onSave = composer.O();
                        if (saveChanged || onSave == empty) {
                            onSave = new DraftCallbacks(vm, draft, 9);
                            composer.j0(onSave);
                        }
                        SettingRowsKt.ImageImportDialog(vm, bitmap, dismissImport, (Function1) onSave, composer, 0x188 | vmBits);
                    }
                    composer.s();
                } else {
                    composer.Z(684000141);
                }
                composer.s();
            } else {
                composer.U();
            }
            h2.s1_2 scope = composer.t();
            if (scope != null) {
                // Index 0 marks this callback as the SettingsContent restart; DeviceInfo uses 1
                // and 2 with the same PanelRestarts type.
                scope.d = new PanelRestarts(vm, device, changed, 0);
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
    public static final void DeviceInfo(ControlViewModel vm, DeviceInfo device, h2.s_2 composer, int changed) {
        try {
            h2.h1_2 firmwareUpdating = vm.firmwareUpdating;
            androidx.lifecycle.c1_2 appData = vm.appData;
            composer.a0(-1154451546);
            int dirty = (composer.f(vm) ? 4 : 2) | changed | (composer.f(device) ? 32 : 16);
            h2.s1_2 scope;
            if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
                // A null device ends the function after registering PanelRestarts index 1, before
                // any flag is remembered or any row is drawn.
                if (device == null) {
                    scope = composer.t();
                    if (scope != null) {
                        scope.d = new PanelRestarts(vm, device, changed, 1);
                    }
                    return;
                }
                JSONObject deviceState = device.deviceState;
                String productId = device.productId;
                // The three dialog flags start false on the first pass and live only in this
                // composable. They are toggled by the StateCallbacks built around each.
                Object rememberedRename = composer.O();
                h2.u0_2 empty = h2.n_2.a;
                if (rememberedRename == empty) {
                    rememberedRename = h2.b_2.q(Boolean.FALSE);
                    composer.j0(rememberedRename);
                }
                h2.z0_2 showRename = (h2.z0_2) rememberedRename;
                Object rememberedConfirm = composer.O();
                if (rememberedConfirm == empty) {
                    rememberedConfirm = h2.b_2.q(Boolean.FALSE);
                    composer.j0(rememberedConfirm);
                }
                h2.z0_2 showConfirmDialog = (h2.z0_2) rememberedConfirm;
                Object rememberedUpdate = composer.O();
                if (rememberedUpdate == empty) {
                    rememberedUpdate = h2.b_2.q(Boolean.FALSE);
                    composer.j0(rememberedUpdate);
                }
                h2.z0_2 showUpdateDialog = (h2.z0_2) rememberedUpdate;
                JSONObject info = device.info;
                JSONObject identity;
                // identity is null when info is null or has no "identity" object. The MAC,
                // Bluetooth and firmware fallbacks below then show the dash.
                if (info != null) {
                    identity = info.optJSONObject("identity");
                } else {
                    identity = null;
                }
                d1.g1_2 scrollState = o6_2.a(composer);
                t2.o_2 companion = t2.o_2.a;
                t2.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(o6_2.b(companion, scrollState, true), 20);
                i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                h2.n1_2 locals = composer.l();
                t2.r_2 materialized = t2.a_2.c(composer, columnModifier);
                s3.i nodeFactory = s3.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                s3.h_2 setPolicy = s3.j_2.f;
                h2.b_2.u(setPolicy, composer, columnPolicy);
                s3.h_2 setLocals = s3.j_2.e;
                h2.b_2.u(setLocals, composer, locals);
                s3.h_2 setKeyHash = s3.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                    Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                s3.h_2 setModifier = s3.j_2.d;
                h2.b_2.u(setModifier, composer, materialized);
                String nameLabel = vm.translate("Name");
                String name = vm.displayName(device);
                Object onNameClick = composer.O();
                if (onNameClick == empty) {
                    onNameClick = new StateCallbacks(showRename, 20);
                    composer.j0(onNameClick);
                }
                SettingRowsKt.InfoRow(nameLabel, name, (Function0) onNameClick, composer, 384, 0);
                // A device with no room entry shows "No room". The option list is built from "No
                // room" and vm.rooms(). DeviceCallbacks index 1 is rebuilt when either the vm or
                // the device bits show a change.
                String room = (String) vm.roomNames().get(device.id);
                if (room == null) {
                    room = "No room";
                }
                List rooms = CollectionsKt.plus(CollectionsKt.listOf("No room"), vm.rooms());
                int vmBits = dirty & 0xe;
                int deviceBits = dirty & 0x70;
                // deviceBits == 32 works like vmBits == 4: it holds only when the f check on
                // device set bit 32 and bit 16 is clear.
                boolean roomKeysChanged = vmBits == 4 | deviceBits == 32;
                Object onRoom = composer.O();
                if (roomKeysChanged || onRoom == empty) {
                    onRoom = new DeviceCallbacks(vm, device, 1);
                    composer.j0(onRoom);
                }
                SettingRowsKt.ChoiceRow(vm, "Room", room, rooms, (Function1) onRoom, composer, 0x38 | vmBits);
                SettingRowsKt.InfoRow(vm.translate("Product model"), device.model, null, composer, 0, 4);
                String serialLabel = vm.translate("Serial number");
                String serial;
                // The serial row takes serialNumber first, then deviceCode, then an em dash. For
                // example, info with only deviceCode "A1" shows "A1", and a null info shows the
                // dash.
                if (info == null || (serial = AppUtils.stringOrNull("serialNumber", info)) == null) {
                    if (info != null) {
                        serial = AppUtils.stringOrNull("deviceCode", info);
                    } else {
                        serial = null;
                    }
                    if (serial == null) {
                        serial = "\u2014";
                    }
                }
                SettingRowsKt.InfoRow(serialLabel, serial, null, composer, 0, 4);
                String macLabel = vm.translate("Wi-Fi MAC");
                String mac;
                if (identity == null || (mac = AppUtils.stringOrNull("wifiMac", identity)) == null) {
                    mac = "\u2014";
                }
                SettingRowsKt.InfoRow(macLabel, mac, null, composer, 0, 4);
                // The Bluetooth row appears only when identity has bluetoothSupported true. A
                // supported device without an address still gets the row, showing the dash.
                if (identity != null && identity.optBoolean("bluetoothSupported")) {
                    composer.Z(-871882878);
                    String bluetoothLabel = vm.translate("Bluetooth address");
                    String bluetoothAddress = AppUtils.stringOrNull("bluetoothAddress", identity);
                    SettingRowsKt.InfoRow(bluetoothLabel, bluetoothAddress == null ? "\u2014" : bluetoothAddress, null, composer, 0, 4);
                } else {
                    composer.Z(-1269867854);
                }
                composer.p(false);
                e2.v_2.d(null, 0.0F, 0L, composer, 0);
                e2.u6_2.b(vm.translate("Layout"), androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 18, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ((e2.c7_2) composer.j(e2.d7_2.a)).h, composer, 48, 0, 131068);
                // The pixel row reads the product for productId twice and joins width and height
                // with " × ". For example, width 32 and height 8 give "32 × 8".
                SettingRowsKt.InfoRow(vm.translate("Pixels"), appData.q(productId).width + " \u00d7 " + appData.q(productId).height, null, composer, 0, 4);
                t2.i verticalAlignment = t2.c_2.c0;
                i1.h0_2 startArrangement = i1.h_2.a;
                i1.b1_2 mirrorRowPolicy = i1.a1_2.a(startArrangement, verticalAlignment, composer, 48);
                int mirrorRowKeyHash = Long.hashCode(composer.T);
                h2.n1_2 mirrorRowLocals = composer.l();
                t2.r_2 mirrorRowMaterialized = t2.a_2.c(composer, companion);
                // The mirror row reuses the node factory and the setters taken for the outer
                // column, so it goes through the same create-or-reuse order as that column.
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                h2.b_2.u(setPolicy, composer, mirrorRowPolicy);
                h2.b_2.u(setLocals, composer, mirrorRowLocals);
                if (composer.S || !Intrinsics.areEqual(composer.O(), mirrorRowKeyHash)) {
                    Errors.updateKeyHash(mirrorRowKeyHash, composer, mirrorRowKeyHash, setKeyHash);
                }
                h2.b_2.u(setModifier, composer, mirrorRowMaterialized);
                String mirrorLabel = vm.translate("Mirror");
                if (!(1.0F > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                e2.u6_2.b(mirrorLabel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                // Mirror comes from a fresh vm.draft() call rather than a snapshot held here. Its
                // switch goes to VmCallbacks(vm, 7), rebuilt when vmBits is 4.
                boolean mirror = vm.draft().mirror;
                Object onMirror = composer.O();
                if (vmBits == 4 || onMirror == empty) {
                    onMirror = new VmCallbacks(vm, 7);
                    composer.j0(onMirror);
                }
                androidx.compose.material3.a_2.a(mirror, (Function1) onMirror, null, false, null, composer, 0);
                composer.p(true);
                // Power-on state is offered only when the device state has startupVersion 1. A
                // startupMode of "on" shows "Turn on", "off" shows "Stay off", and anything else,
                // including the empty string optString returns for a missing key, shows "Restore
                // previous state".
                if (deviceState != null && deviceState.optInt("startupVersion") == 1) {
                    composer.Z(-871865241);
                    String startupMode = deviceState.optString("startupMode");
                    String startupLabel = Intrinsics.areEqual(startupMode, "on") ? "Turn on"
                            : Intrinsics.areEqual(startupMode, "off") ? "Stay off" : "Restore previous state";
                    List startupOptions = CollectionsKt.listOf(new String[]{"Restore previous state", "Turn on", "Stay off"});
                    boolean startupKeysChanged = vmBits == 4 | deviceBits == 32;
                    Object onStartup = composer.O();
                    if (startupKeysChanged || onStartup == empty) {
                        onStartup = new DeviceCallbacks(vm, device, 2);
                        composer.j0(onStartup);
                    }
                    SettingRowsKt.ChoiceRow(vm, "Power-on state", startupLabel, startupOptions, (Function1) onStartup, composer, 0xc38 | vmBits);
                    composer.p(false);
                } else {
                    composer.Z(-1269867854);
                    composer.p(false);
                }
                e2.v_2.d(null, 0.0F, 0L, composer, 0);
                String firmwareLabel = vm.translate("Firmware");
                JSONObject firmwareStatus = vm.firmwareStatus();
                String firmwareVersion;
                // The firmware version comes from the status's currentVersion, then identity's
                // firmwareVersion, then an em dash. vm.firmwareStatus() is read again for the
                // latest and job objects below, so each read sees the value current at that
                // moment.
                if (firmwareStatus == null || (firmwareVersion = AppUtils.stringOrNull("currentVersion", firmwareStatus)) == null) {
                    if (identity != null) {
                        firmwareVersion = AppUtils.stringOrNull("firmwareVersion", identity);
                    } else {
                        firmwareVersion = null;
                    }
                    if (firmwareVersion == null) {
                        firmwareVersion = "\u2014";
                    }
                }
                SettingRowsKt.InfoRow(firmwareLabel, firmwareVersion, null, composer, 0, 4);
                JSONObject latestStatus = vm.firmwareStatus();
                JSONObject latest;
                if (latestStatus != null) {
                    latest = latestStatus.optJSONObject("latest");
                } else {
                    latest = null;
                }
                if (latest == null) {
                    composer.Z(-1257553415);
                    composer.p(false);
                } else {
                    composer.Z(-1257553414);
                    // The update offer appears only when a latest object exists and no update is
                    // running. During an update this row is replaced by the progress indicator
                    // below.
                    if (!(Boolean) firmwareUpdating.getValue()) {
                        composer.Z(13788012);
                        i1.b1_2 updateRowPolicy = i1.a1_2.a(startArrangement, verticalAlignment, composer, 48);
                        int updateRowKeyHash = Long.hashCode(composer.T);
                        h2.n1_2 updateRowLocals = composer.l();
                        t2.r_2 updateRowMaterialized = t2.a_2.c(composer, companion);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        h2.b_2.u(setPolicy, composer, updateRowPolicy);
                        h2.b_2.u(setLocals, composer, updateRowLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), updateRowKeyHash)) {
                            Errors.updateKeyHash(updateRowKeyHash, composer, updateRowKeyHash, setKeyHash);
                        }
                        h2.b_2.u(setModifier, composer, updateRowMaterialized);
                        // getString throws a JSONException when latest has no "version". That
                        // exception leaves the function through the catch and sneakyThrow.
                        String newVersionLabel = Errors.concat(vm.translate("New version"), " ", latest.getString("version"));
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            j1.a_2.a("invalid weight; must be greater than zero");
                        }
                        e2.u6_2.b(newVersionLabel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        Object onUpdateClick = composer.O();
                        if (onUpdateClick == empty) {
                            onUpdateClick = new StateCallbacks(showUpdateDialog, 21);
                            composer.j0(onUpdateClick);
                        }
                        e2.v_2.b((Function0) onUpdateClick, null, false, null, null, null, null, null,
                                p2.h_2.d(1012911495, new VmButtonContent(vm, 21), composer), composer, 805306374, 510);
                        composer.p(true);
                    } else {
                        composer.Z(415080330);
                    }
                    composer.p(false);
                    composer.p(false);
                }
                if ((Boolean) firmwareUpdating.getValue()) {
                    composer.Z(-1257303647);
                    JSONObject jobStatus = vm.firmwareStatus();
                    JSONObject job;
                    if (jobStatus != null) {
                        job = jobStatus.optJSONObject("job");
                    } else {
                        job = null;
                    }
                    // The progress callback is rebuilt whenever the h check reports a new job
                    // object, so the indicator always reads the job fetched on this pass. A null
                    // job is still passed to ClickCallbacks.
                    boolean jobChanged = composer.h(job);
                    Object progress = composer.O();
                    if (jobChanged || progress == empty) {
                        progress = new ClickCallbacks(11, job);
                        composer.j0(progress);
                    }
                    e2.e4_2.b((Function0) progress, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer, 48);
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
                    e2.u6_2.b(vm.translate(progressLabel), androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 12, 1), 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.Z(-1269867854);
                }
                composer.p(false);
                i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 24));
                // The bottom button only sets showConfirmDialog. Whatever it confirms happens in
                // the dialog's content, which is built with vm, device and the same flag.
                Object onConfirmClick = composer.O();
                if (onConfirmClick == empty) {
                    onConfirmClick = new StateCallbacks(showConfirmDialog, 22);
                    composer.j0(onConfirmClick);
                }
                e2.v_2.k((Function0) onConfirmClick, null, false, null, null, null, p2.h_2.d(-305529709, new VmButtonContent(vm, 22), composer), composer,
                        805306374, 510);
                composer.p(true);
                // The rename dialog starts from the current display name. DeviceCallbacks index 0
                // is rebuilt when vm or device changes, so a rename always targets the device
                // shown.
                if ((Boolean) showRename.getValue()) {
                    composer.Z(-1326287663);
                    String currentName = vm.displayName(device);
                    Object onDismissRename = composer.O();
                    if (onDismissRename == empty) {
                        onDismissRename = new StateCallbacks(showRename, 17);
                        composer.j0(onDismissRename);
                    }
                    Function0 dismissRename = (Function0) onDismissRename;
                    boolean renameKeysChanged = vmBits == 4 | deviceBits == 32;
                    Object onRename = composer.O();
                    if (renameKeysChanged || onRename == empty) {
                        onRename = new DeviceCallbacks(vm, device, 0);
                        composer.j0(onRename);
                    }
                    SettingRowsKt.TextInputDialog(vm, "Rename", currentName, dismissRename, (Function1) onRename, composer, 0xc38 | vmBits, 0);
                } else {
                    composer.Z(1821643804);
                }
                composer.p(false);
                if ((Boolean) showConfirmDialog.getValue()) {
                    composer.Z(-1326284505);
                    Object onDismissConfirm = composer.O();
                    if (onDismissConfirm == empty) {
                        onDismissConfirm = new StateCallbacks(showConfirmDialog, 18);
                        composer.j0(onDismissConfirm);
                    }
                    e2.v_2.a((Function0) onDismissConfirm, p2.h_2.d(735921915, new ContentLambdas(vm, device, showConfirmDialog, 7), composer), null,
                            p2.h_2.d(301416317, new DialogContents(showConfirmDialog, vm, 2), composer),
                            p2.h_2.d(-133089281, new VmContent(vm, 13), composer), p2.h_2.d(1797141568, new VmContent(vm, 14), composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
                } else {
                    composer.Z(1821643804);
                }
                composer.p(false);
                // The update dialog mirrors the confirm dialog. It has its own dismiss callback
                // around showUpdateDialog and passes the same flag into its DialogContents so the
                // content can close it.
                if ((Boolean) showUpdateDialog.getValue()) {
                    composer.Z(-1326272762);
                    Object onDismissUpdate = composer.O();
                    if (onDismissUpdate == empty) {
                        onDismissUpdate = new StateCallbacks(showUpdateDialog, 19);
                        composer.j0(onDismissUpdate);
                    }
                    e2.v_2.a((Function0) onDismissUpdate, p2.h_2.d(-217279718, new DialogContents(vm, showUpdateDialog, 3), composer), null,
                            p2.h_2.d(-651785316, new DialogContents(showUpdateDialog, vm, 4), composer),
                            p2.h_2.d(-1086290914, new VmContent(vm, 15), composer), p2.h_2.d(843939935, new VmContent(vm, 16), composer),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
                } else {
                    composer.Z(1821643804);
                }
                composer.p(false);
            } else {
                composer.U();
            }
            scope = composer.t();
            if (scope == null) {
                return;
            }
            // Index 2 is the normal DeviceInfo restart, distinct from index 1 used on the
            // null-device return above.
            scope.d = new PanelRestarts(vm, device, changed, 2);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Lays out the given presets in a grid spaced by 10 and 12. Each cell is built by GridContents
     * from the same list and vm. SettingsContent passes an already filtered list, so this function
     * never filters.
     */
    public static final void PatternGrid(ControlViewModel vm, ArrayList presets, h2.s_2 composer, int changed) {
        composer.a0(-69536539);
        // Both arguments use the h check here. A new list instance therefore marks presets changed
        // even when its contents match the previous one.
        int dirty = (composer.h(vm) ? 4 : 2) | changed | (composer.h(presets) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            i1.b_2.b(null, i1.h_2.g(10), i1.h_2.g(12), null, 4, 0, p2.h_2.d(-176985078, new GridContents(2, presets, vm), composer),
                    composer, 1597872);
        } else {
            composer.U();
        }
        h2.s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableCallbacks(vm, presets, changed, 8);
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
