package app.device;

import app.background.ValueChangeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves nine composable bodies; switchIndex picks the branch in invoke, and any value above
 * 7 takes the default branch.
 */
public final class PoseScreenContent implements Function2 {

    public final int switchIndex;

    public final ControlViewModel poseState;

    public final h2.z0_2 stateHolder;

    public PoseScreenContent(ControlViewModel poseState, h2.z0_2 stateHolder, int switchIndex) {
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
                h2.s_2 composer = (h2.s_2) composerArg;
                int changedFlags = (Integer) changedArg;
                // R decides from the change flags whether this body runs; otherwise the branch
                // only calls U(). Every case repeats this shape and returns Unit.INSTANCE either way.
                if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object remembered = composer.O();
                    // The slot is filled once. A StateResetter is built and stored with j0 only
                    // while O() still returns the h2.n_2.a marker, so later passes reuse the same
                    // instance.
                    if (remembered == h2.n_2.a) {
                        remembered = new StateResetter(this.stateHolder, 10);
                        composer.j0(remembered);
                    }
                    // The remembered object is cast to Function0, so whatever is stored in this slot
                    // must implement it.
                    e2.v_2.k((Function0) remembered, null, false, null, null, null, p2.h_2.d(-1453682939, new ScreenContent2(this.poseState, 18), composer), composer, 805306374, 510);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                h2.s_2 composer2 = (h2.s_2) composerArg;
                int changedFlags2 = (Integer) changedArg;
                if (composer2.R(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    Object remembered2 = composer2.O();
                    if (remembered2 == h2.n_2.a) {
                        remembered2 = new StateResetter(this.stateHolder, 0);
                        composer2.j0(remembered2);
                    }
                    e2.v_2.k((Function0) remembered2, null, false, null, null, null, p2.h_2.d(722084286, new ScreenContent2(this.poseState, 1), composer2), composer2, 805306374, 510);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                h2.s_2 composer3 = (h2.s_2) composerArg;
                int changedFlags3 = (Integer) changedArg;
                if (composer3.R(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    Object remembered3 = composer3.O();
                    if (remembered3 == h2.n_2.a) {
                        remembered3 = new StateResetter(this.stateHolder, 23);
                        composer3.j0(remembered3);
                    }
                    e2.v_2.k((Function0) remembered3, null, false, null, null, null, p2.h_2.d(282050106, new ScreenContent2(this.poseState, 26), composer3), composer3, 805306374, 510);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                h2.s_2 composer4 = (h2.s_2) composerArg;
                int changedFlags4 = (Integer) changedArg;
                if (composer4.R(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    ControlViewModel controlViewModel = this.poseState;
                    // Unlike the StateResetter cases, this callback captures the view model. It is
                    // rebuilt whenever h reports a different model, not only on the first pass.
                    boolean modelChanged = composer4.h(controlViewModel);
                    Object remembered4 = composer4.O();
                    if (modelChanged || remembered4 == h2.n_2.a) {
                        remembered4 = new ActionLambda(controlViewModel, this.stateHolder, 3);
                        composer4.j0(remembered4);
                    }
                    e2.v_2.k((Function0) remembered4, null, false, null, null, null, p2.h_2.d(-236645929, new ScreenContent2(controlViewModel, 23), composer4), composer4, 805306368, 510);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                h2.s_2 composer5 = (h2.s_2) composerArg;
                int changedFlags5 = (Integer) changedArg;
                if (composer5.R(changedFlags5 & 1, (changedFlags5 & 3) != 2)) {
                    Object remembered5 = composer5.O();
                    if (remembered5 == h2.n_2.a) {
                        remembered5 = new StateResetter(this.stateHolder, 24);
                        composer5.j0(remembered5);
                    }
                    e2.v_2.k((Function0) remembered5, null, false, null, null, null, p2.h_2.d(-671151527, new ScreenContent2(this.poseState, 27), composer5), composer5, 805306374, 510);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                h2.s_2 composer6 = (h2.s_2) composerArg;
                int changedFlags6 = (Integer) changedArg;
                if (composer6.R(changedFlags6 & 1, (changedFlags6 & 3) != 2)) {
                    Object remembered6 = composer6.O();
                    if (remembered6 == h2.n_2.a) {
                        remembered6 = new StateResetter(this.stateHolder, 28);
                        composer6.j0(remembered6);
                    }
                    e2.v_2.k((Function0) remembered6, null, false, null, null, null, p2.h_2.d(693202500, new PairingComposables(this.poseState, 7), composer6), composer6, 805306374, 510);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                h2.s_2 composer7 = (h2.s_2) composerArg;
                int changedFlags7 = (Integer) changedArg;
                if (composer7.R(changedFlags7 & 1, (changedFlags7 & 3) != 2)) {
                    Object remembered7 = composer7.O();
                    if (remembered7 == h2.n_2.a) {
                        remembered7 = new StateResetter(this.stateHolder, 27);
                        composer7.j0(remembered7);
                    }
                    e2.v_2.k((Function0) remembered7, null, false, null, null, null, p2.h_2.d(1903300800, new PairingComposables(this.poseState, 5), composer7), composer7, 805306374, 510);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                h2.s_2 composer8 = (h2.s_2) composerArg;
                int changedFlags8 = (Integer) changedArg;
                if (composer8.R(changedFlags8 & 1, (changedFlags8 & 3) != 2)) {
                    // The button stays disabled while a Wi-Fi search is running.
                    boolean enabled = !((SetupState) this.stateHolder.getValue()).wifiSearching;
                    ControlViewModel controlViewModel2 = this.poseState;
                    // As in case 3, the callback is rebuilt when the view model changes.
                    boolean modelChanged2 = composer8.h(controlViewModel2);
                    Object remembered8 = composer8.O();
                    if (modelChanged2 || remembered8 == h2.n_2.a) {
                        remembered8 = new StepActionLambda(controlViewModel2, 19);
                        composer8.j0(remembered8);
                    }
                    // enabled is read on every pass where the body runs, so the button follows
                    // wifiSearching without rebuilding the remembered callback.
                    e2.v_2.k((Function0) remembered8, null, enabled, null, null, null, p2.h_2.d(255937858, new PairingComposables(controlViewModel2, 4), composer8), composer8, 805306368, 506);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            default:
                h2.s_2 composer9 = (h2.s_2) composerArg;
                int changedFlags9 = (Integer) changedArg;
                if (composer9.R(changedFlags9 & 1, (changedFlags9 & 3) != 2)) {
                    h2.z0_2 mutableState = this.stateHolder;
                    // The text is read from the holder on every pass. The change callback is
                    // remembered once because it captures the holder, not the text.
                    String text = (String) mutableState.getValue();
                    Object remembered9 = composer9.O();
                    if (remembered9 == h2.n_2.a) {
                        remembered9 = new ValueChangeLambda(mutableState, 8);
                        composer9.j0(remembered9);
                    }
                    e2.s3_2.a(text, (Function1) remembered9, null, false, null, p2.h_2.d(-1187142896, new SetupStepContent2(this.poseState, 26), composer9), null, null, null, null, true, 0, 0, null, null, composer9, 1572912, 12582912, 8257468);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor with the first two parameters swapped; either order
     * builds an equivalent instance.
     */
    public PoseScreenContent(h2.z0_2 stateHolder, ControlViewModel poseState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateHolder = stateHolder;
        this.poseState = poseState;
    }
}
