/*
 * Runs one of three composable bodies, chosen by kind, each time the Compose runtime calls invoke
 * with a Composer and change flags. The fields mean different things per kind. The three-argument
 * constructor stores the keyboard as target and sets changed to 0. The four-argument one keeps the
 * caller's target and flags, and those are passed on when kinds 7 and 8 restart their composables.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.device.ControlViewModel;
import app.util.DevicePanelKt;
import app.wifi.ui.IconViews;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of DevicePanelKt. Kind 6: trailing icon of the Text mode field, a check
 * button that closes the keyboard. Kind 7: restart of CameraPreview. Kind 8: restart of PatternGrid.
 */
public final class ComposableCallbacks implements Function2 {
    public final int kind;
    public final ControlViewModel vm;
    /**
     * The runtime type depends on kind: a SoftwareKeyboardController for 6, a Modifier for 7, and
     * an ArrayList for any other kind. A mismatch fails at the cast in invoke.
     */
    public final Object target;
    /**
     * These are the flags recorded when the composable was first called. The restart branches pass
     * them on with the force bit added.
     */
    public final int changed;

    public ComposableCallbacks(int kind, SoftwareKeyboardController keyboard, ControlViewModel vm) {
        this.kind = kind;
        this.vm = vm;
        this.target = keyboard;
        this.changed = 0;
    }

    public ComposableCallbacks(ControlViewModel vm, Object target, int changed, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composition, Object changedFlags) {
        Composer composer = (Composer) composition;
        int flags = (Integer) changedFlags;
        switch (this.kind) {
            case 6: {
                // The body runs when the low two flag bits are not exactly 2, or when the composer
                // decides it must. Otherwise the group is skipped at the else branch.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    final SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.target;
                    final ControlViewModel vm = this.vm;
                    boolean keyboardChanged = composer.changed(keyboard);
                    Object onDone = composer.rememberedValue();
                    // The click lambda is rebuilt only when the keyboard instance changed or this
                    // slot holds nothing yet. Later recompositions reuse the remembered lambda.
                    if (keyboardChanged || onDone == Composer.Companion.getEmpty()) {
                        onDone = new Function0() {
                            @Override
                            public final Object invoke() {
                                // The keyboard controller may be null, in which case a click does
                                // nothing.
                                if (keyboard != null) {
                                    keyboard.hide();
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(onDone);
                    }
                    // The icon content is a remembered composable lambda that captures vm. Its
                    // label is therefore looked up through vm.translate at each composition.
                    IconButtonKt.IconButton((Function0) onDone, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1532004311, true, new Function2() {
                        @Override
                        public final Object invoke(Object composition, Object changedFlags) {
                            Composer iconComposer = (Composer) composition;
                            int iconFlags = (Integer) changedFlags;
                            if (iconComposer.shouldExecute((iconFlags & 3) != 2, iconFlags & 1)) {
                                IconViews.icon(CheckKt.getCheck(Icons.Outlined.INSTANCE), vm.translate("Done"), null, iconComposer, 0);
                            } else {
                                iconComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Adding 1 to changed sets the force bit, so the restarted CameraPreview
                // recomposes instead of skipping.
                DevicePanelKt.CameraPreview(this.vm, (Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 6 and 7 lands here, so target must be an ArrayList for those
            // kinds.
            default:
                DevicePanelKt.PatternGrid(this.vm, (ArrayList) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
