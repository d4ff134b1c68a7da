package app.device;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.background.ValueChangeHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves nine composable bodies; switchIndex picks the branch in invoke, and any value above
 * 7 takes the default branch.
 */
public final class PoseScreenContent implements Function2 {

    public final int switchIndex;

    public final ControlViewModel poseState;

    public final MutableState stateHolder;

    public PoseScreenContent(ControlViewModel poseState, MutableState stateHolder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.poseState = poseState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The value type in stateHolder depends on the branch. Case 7 reads it as SetupState, the
        // default branch as String, and the other cases only pass the holder on.
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // shouldExecute decides from the change flags whether this body runs; otherwise the
                // branch only calls skipToGroupEnd(). Every case repeats this shape and returns
                // Unit.INSTANCE either way.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The slot is filled once. A StateResetter is built and stored with
                    // updateRememberedValue only while rememberedValue() still returns the empty
                    // marker, so later passes reuse the same instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateResetter(this.stateHolder, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to Function0, so whatever is stored in this slot
                    // must implement it.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1453682939, true, new ButtonLabelContent(this.poseState, 18), composer, 54), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = (Integer) changedArg;
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new StateResetter(this.stateHolder, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ButtonKt.TextButton((Function0) remembered2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(722084286, true, new ButtonLabelContent(this.poseState, 1), composer2, 54), composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = (Integer) changedArg;
                if (composer3.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new StateResetter(this.stateHolder, 23);
                        composer3.updateRememberedValue(remembered3);
                    }
                    ButtonKt.TextButton((Function0) remembered3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(282050106, true, new ButtonLabelContent(this.poseState, 26), composer3, 54), composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changedFlags4 = (Integer) changedArg;
                if (composer4.shouldExecute((changedFlags4 & 3) != 2, changedFlags4 & 1)) {
                    ControlViewModel controlViewModel = this.poseState;
                    // Unlike the StateResetter cases, this callback captures the view model. It is
                    // rebuilt whenever changedInstance reports a different model, not only on the
                    // first pass.
                    boolean modelChanged = composer4.changedInstance(controlViewModel);
                    Object remembered4 = composer4.rememberedValue();
                    if (modelChanged || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new ActionLambda(controlViewModel, this.stateHolder, 3);
                        composer4.updateRememberedValue(remembered4);
                    }
                    ButtonKt.TextButton((Function0) remembered4, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-236645929, true, new ButtonLabelContent(controlViewModel, 23), composer4, 54), composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changedFlags5 = (Integer) changedArg;
                if (composer5.shouldExecute((changedFlags5 & 3) != 2, changedFlags5 & 1)) {
                    Object remembered5 = composer5.rememberedValue();
                    if (remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new StateResetter(this.stateHolder, 24);
                        composer5.updateRememberedValue(remembered5);
                    }
                    ButtonKt.TextButton((Function0) remembered5, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-671151527, true, new ButtonLabelContent(this.poseState, 27), composer5, 54), composer5, 805306374, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changedFlags6 = (Integer) changedArg;
                if (composer6.shouldExecute((changedFlags6 & 3) != 2, changedFlags6 & 1)) {
                    Object remembered6 = composer6.rememberedValue();
                    if (remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new StateResetter(this.stateHolder, 28);
                        composer6.updateRememberedValue(remembered6);
                    }
                    ButtonKt.TextButton((Function0) remembered6, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(693202500, true, new PairingComposables(this.poseState, 7), composer6, 54), composer6, 805306374, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changedFlags7 = (Integer) changedArg;
                if (composer7.shouldExecute((changedFlags7 & 3) != 2, changedFlags7 & 1)) {
                    Object remembered7 = composer7.rememberedValue();
                    if (remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new StateResetter(this.stateHolder, 27);
                        composer7.updateRememberedValue(remembered7);
                    }
                    ButtonKt.TextButton((Function0) remembered7, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1903300800, true, new PairingComposables(this.poseState, 5), composer7, 54), composer7, 805306374, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changedFlags8 = (Integer) changedArg;
                if (composer8.shouldExecute((changedFlags8 & 3) != 2, changedFlags8 & 1)) {
                    // The button stays disabled while a Wi-Fi search is running.
                    boolean enabled = !((SetupState) this.stateHolder.getValue()).wifiSearching;
                    ControlViewModel controlViewModel2 = this.poseState;
                    // As in case 3, the callback is rebuilt when the view model changes.
                    boolean modelChanged2 = composer8.changedInstance(controlViewModel2);
                    Object remembered8 = composer8.rememberedValue();
                    if (modelChanged2 || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new StepActionLambda(controlViewModel2, 19);
                        composer8.updateRememberedValue(remembered8);
                    }
                    // enabled is read on every pass where the body runs, so the button follows
                    // wifiSearching without rebuilding the remembered callback.
                    ButtonKt.TextButton((Function0) remembered8, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(255937858, true, new PairingComposables(controlViewModel2, 4), composer8, 54), composer8, 805306368, 506);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) composerArg;
                int changedFlags9 = (Integer) changedArg;
                if (composer9.shouldExecute((changedFlags9 & 3) != 2, changedFlags9 & 1)) {
                    MutableState mutableState = this.stateHolder;
                    // The text is read from the holder on every pass. The change callback is
                    // remembered once because it captures the holder, not the text.
                    String text = (String) mutableState.getValue();
                    Object remembered9 = composer9.rememberedValue();
                    if (remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new ValueChangeHandler(mutableState, 8);
                        composer9.updateRememberedValue(remembered9);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(text, (Function1) remembered9, null, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1187142896, true, new LabelContent(this.poseState, 26), composer9, 54), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer9, 1572912, 12582912, 0, 8257468);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor with the first two parameters swapped; either order
     * builds an equivalent instance.
     */
    public PoseScreenContent(MutableState stateHolder, ControlViewModel poseState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateHolder = stateHolder;
        this.poseState = poseState;
    }
}
