/*
 * Draws a full-width padded row holding one Material button whose label, enabled state and click
 * action follow the draft's mode and the view model's live source, busy flag and preview. The row
 * node is created on first insertion and reused afterwards, and it gets its measure policy,
 * composition locals, key hash and modifier before the button is added. The click handler is an
 * ActionRunner on its apply path. It is kept in the composer slot and rebuilt only when the
 * keyboard, view model, draft or either permission launcher changes.
 */
package app.device;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.dispatch.Errors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with a Composer and an Integer of change flags, and always returns Unit.
 */
public final class ApplyButtonBar implements Function2 {
    public final ControlViewModel viewModel;
    public final Draft draft;
    public final SoftwareKeyboardController keyboard;
    public final ActivityResultLauncher microphoneLauncher;
    public final ActivityResultLauncher cameraLauncher;

    public ApplyButtonBar(Draft draft, ControlViewModel controlViewModel, SoftwareKeyboardController keyboard, ActivityResultLauncher microphoneLauncher, ActivityResultLauncher cameraLauncher) {
        this.draft = draft;
        this.viewModel = controlViewModel;
        this.keyboard = keyboard;
        this.microphoneLauncher = microphoneLauncher;
        this.cameraLauncher = cameraLauncher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        boolean enabled = false;
        // The body runs unless the low two bits of the flags equal 2. For example, flags 2 skip to
        // the group end, while 0 or 3 compose the row.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier modifier = app.layout.Paddings.padding(fillElement, 20, 12);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing row node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the remembered value differs from the
            // current key.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), (Object) Integer.valueOf(compositeKey))) {
                Errors.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // True only for the exact strings Music and Motion; any other mode, including null,
            // gives false.
            boolean contains = CollectionsKt.listOf(new String[]{"Music", "Motion"}).contains(this.draft.mode);
            ControlViewModel controlViewModel = this.viewModel;
            // The checks run in the same order as in ActionRunner: a live source gives "Stop"
            // whatever the mode, then Music, then Motion, otherwise "Apply".
            String label = controlViewModel.getLiveSource() != null ? "Stop"
                    : Intrinsics.areEqual(this.draft.mode, "Music") ? "Start microphone"
                    : Intrinsics.areEqual(this.draft.mode, "Motion") ? "Start camera" : "Apply";
            // Busy always disables the button. Otherwise Music and Motion are enabled without
            // a preview, while other modes need a preview value, which ActionRunner also
            // requires before acting. The live-source case is not checked here, so "Stop" follows the
            // same rule.
            if (!controlViewModel.isBusy() && (contains || controlViewModel.preview.getValue() != null)) {
                enabled = true;
            }
            Modifier buttonModifier = app.layout.Sizes.heightIn(fillElement, 48, Float.NaN);
            // Uses non-short-circuit | so every changed call runs on each pass, keeping the
            // composer's recorded inputs in step even after an earlier one has already reported a
            // change.
            boolean changed = composer.changed(this.keyboard) | composer.changedInstance(controlViewModel) | composer.changed(this.draft);
            ActivityResultLauncher microphone = this.microphoneLauncher;
            boolean changed2 = changed | composer.changedInstance(microphone);
            ActivityResultLauncher camera = this.cameraLauncher;
            boolean changed3 = changed2 | composer.changedInstance(camera);
            Object cached = composer.rememberedValue();
            if (changed3 || cached == Composer.Companion.getEmpty()) {
                // Variant 1 selects ActionRunner's apply path, which casts its three objects to
                // the draft, the microphone launcher and the camera launcher, so this argument
                // order must stay as is.
                ActionRunner actionRunner = new ActionRunner(this.keyboard, controlViewModel, this.draft, microphone, camera, 1);
                composer.updateRememberedValue(actionRunner);
                cached = actionRunner;
            }
            // The button receives the cached handler and the computed enabled flag, and its
            // content lambda is built from the view model, draft and label.
            ButtonKt.Button((Function0) cached, buttonModifier, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(612133432, true, new IconButtonContent(controlViewModel, this.draft, label, 0), composer, 54), composer, 805306416, 504);
            // Closes the row node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
