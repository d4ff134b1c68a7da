package app.device;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom action row with one full-width button. Its label, enabled flag and click action all
 * follow the draft mode and the view model.
 */
public final class ScreenContent3 implements Function2 {
    public final ControlViewModel viewModel;
    public final Draft draft;
    public final t3.d2_2 disposable;
    public final c.j_2 microphoneLauncher;
    public final c.j_2 cameraLauncher;

    public ScreenContent3(Draft draft, ControlViewModel controlViewModel, t3.d2_2 disposable, c.j_2 microphoneLauncher, c.j_2 cameraLauncher) {
        this.draft = draft;
        this.viewModel = controlViewModel;
        this.disposable = disposable;
        this.microphoneLauncher = microphoneLauncher;
        this.cameraLauncher = cameraLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h2.s_2 composer = (h2.s_2) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean enabled = false;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            t2.r_2 modifier = androidx.compose.foundation.layout.a_2.k(fillElement, 20, 12);
            i1.b1_2 measurePolicy = i1.a1_2.a(i1.h_2.a, t2.c_2.b0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            h2.n1_2 locals = composer.l();
            t2.r_2 materialized = t2.a_2.c(composer, modifier);
            s3.k_2.P.getClass();
            s3.i constructor = s3.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            h2.b_2.u(s3.j_2.f, composer, measurePolicy);
            h2.b_2.u(s3.j_2.e, composer, locals);
            s3.h_2 setCompositeKey = s3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), (Object) Integer.valueOf(compositeKey))) {
                a1.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            h2.b_2.u(s3.j_2.d, composer, materialized);
            // An exact, case-sensitive match against the two mode names.
            boolean contains = CollectionsKt.listOf(new String[]{"Music", "Motion"}).contains(this.draft.mode);
            ControlViewModel controlViewModel = this.viewModel;
            // The checks run in the same order as in ActionRunner: a group id gives "Stop"
            // whatever the mode, then Music, then Motion, otherwise "Apply".
            String label = controlViewModel.getGroupId() != null ? "Stop"
                    : Intrinsics.areEqual(this.draft.mode, "Music") ? "Start microphone"
                    : Intrinsics.areEqual(this.draft.mode, "Motion") ? "Start camera" : "Apply";
            // Busy always disables the button. Otherwise Music and Motion are enabled without
            // lastError, while other modes need a lastError value, which ActionRunner also
            // requires before acting. The group-id case is not checked here, so "Stop" follows the
            // same rule.
            if (!controlViewModel.isBusy() && (contains || controlViewModel.lastError.getValue() != null)) {
                enabled = true;
            }
            t2.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(fillElement, 48, 0.0f, 2);
            // draft is part of the change check so a new ActionRunner captures the current draft.
            // Without it, the button would keep acting on the mode of an earlier draft.
            boolean changed = composer.f(this.disposable) | composer.h(controlViewModel) | composer.f(this.draft);
            c.j_2 microphone = this.microphoneLauncher;
            boolean changed2 = changed | composer.h(microphone);
            c.j_2 camera = this.cameraLauncher;
            boolean changed3 = changed2 | composer.h(camera);
            Object cached = composer.O();
            if (changed3 || cached == h2.n_2.a) {
                ActionRunner actionRunner = new ActionRunner(this.disposable, controlViewModel, this.draft, microphone, camera, 1);
                composer.j0(actionRunner);
                cached = actionRunner;
            }
            e2.v_2.b((Function0) cached, buttonModifier, enabled, null, null, null, null, null, p2.h_2.d(612133432, new ButtonLabel(controlViewModel, this.draft, label, 0), composer), composer, 805306416, 504);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
