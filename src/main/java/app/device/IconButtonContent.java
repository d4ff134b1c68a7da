package app.device;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.wifi.ui.u6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 draws a button's icon and label for the visualizer mode. Any other case draws a list item
 * whose click handler is remembered.
 */
public final class IconButtonContent implements Function3 {
    public final int caseIndex;
    public final ControlViewModel viewModel;
    public final Object first;
    public final Object second;

    public IconButtonContent(ControlViewModel controlViewModel, Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.viewModel = controlViewModel;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                String mode = ((VisualizerState) this.first).mode;
                String str = (String) this.second;
                i1.c1_2 button = (i1.c1_2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else if (this.viewModel.activeSession() != null) {
                    // Icons are built once and cached
                    g3.f_2 stopIcon = l8.g0_2.a;
                    // The static field is filled on first use, and later compositions reuse the
                    // same vector. No lock guards it, so two first builds can both run.
                    if (stopIcon == null) {
                        // Size and viewport are both 24, so path coordinates map one to one onto
                        // the icon.
                        g3.e_2 builder = new g3.e_2("Outlined.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = g3.h0_2.a;
                        a3.q0_2 fill = new a3.q0_2(a3.u_2.b);
                        f9.c_2 path = new f9.c_2(12);
                        path.L(16.0f, 8.0f);
                        path.S(8.0f);
                        path.H(8.0f);
                        path.R(8.0f);
                        path.I(8.0f);
                        path.M(2.0f, -2.0f);
                        path.H(6.0f);
                        path.S(12.0f);
                        path.I(12.0f);
                        path.R(6.0f);
                        path.close();
                        g3.e_2.a(builder, (ArrayList) path.T, fill);
                        stopIcon = builder.b();
                        l8.g0_2.a = stopIcon;
                    }
                    // Every branch ends with the same icon, spacer and translated label calls, so
                    // only the icon differs between branches.
                    e2.e2_2.b(stopIcon, null, null, 0L, composer, 48, 12);
                    i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(t2.o_2.a, 8));
                    // The label is translated from str on every composition, not cached with the
                    // icon.
                    u6_2.b(this.viewModel.translate(str), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else if (Intrinsics.areEqual(mode, "Music")) {
                    g3.f_2 imageVector = l8.b0_2.a;
                    if (imageVector == null) {
                        g3.e_2 builder2 = new g3.e_2("Outlined.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint2 = g3.h0_2.a;
                        long color = a3.u_2.b;
                        a3.q0_2 fill2 = new a3.q0_2(color);
                        // This icon is built from two paths with the same fill colour. The first
                        // path comes from a node list with initial capacity 32, the second from
                        // the path helper.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new g3.n_2(12.0f, 14.0f));
                        nodes.add(new g3.s_2(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f));
                        nodes.add(new g3.a0_2(5.0f));
                        nodes.add(new g3.s_2(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f));
                        nodes.add(new g3.p_2(9.0f, 3.34f, 9.0f, 5.0f));
                        nodes.add(new g3.z_2(6.0f));
                        nodes.add(new g3.k_2(9.0f, 12.66f, 10.34f, 14.0f, 12.0f, 14.0f));
                        nodes.add(g3.j_2.c);
                        g3.e_2.a(builder2, nodes, fill2);
                        a3.q0_2 fill3 = new a3.q0_2(color);
                        f9.c_2 path2 = new f9.c_2(12);
                        path2.L(17.0f, 11.0f);
                        path2.A(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f);
                        path2.O(-5.0f, -2.24f, -5.0f, -5.0f);
                        path2.H(5.0f);
                        path2.A(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f);
                        path2.R(21.0f);
                        path2.I(2.0f);
                        path2.S(-3.08f);
                        path2.A(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f);
                        path2.H(17.0f);
                        path2.close();
                        g3.e_2.a(builder2, (ArrayList) path2.T, fill3);
                        imageVector = builder2.b();
                        l8.b0_2.a = imageVector;
                    }
                    e2.e2_2.b(imageVector, null, null, 0L, composer, 48, 12);
                    i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(t2.o_2.a, 8));
                    u6_2.b(this.viewModel.translate(str), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else if (Intrinsics.areEqual(mode, "Motion")) {
                    g3.f_2 imageVector2 = l8.h0_2.a;
                    if (imageVector2 == null) {
                        g3.e_2 builder3 = new g3.e_2("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint3 = g3.h0_2.a;
                        a3.q0_2 fill4 = new a3.q0_2(a3.u_2.b);
                        f9.c_2 path3 = new f9.c_2(12);
                        path3.L(15.0f, 8.0f);
                        path3.S(8.0f);
                        path3.H(5.0f);
                        path3.R(8.0f);
                        path3.I(10.0f);
                        path3.M(1.0f, -2.0f);
                        path3.H(4.0f);
                        path3.A(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path3.S(10.0f);
                        path3.A(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path3.I(12.0f);
                        path3.A(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path3.S(-3.5f);
                        path3.K(4.0f, 4.0f);
                        path3.S(-11.0f);
                        path3.K(-4.0f, 4.0f);
                        path3.R(7.0f);
                        path3.A(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path3.close();
                        g3.e_2.a(builder3, (ArrayList) path3.T, fill4);
                        imageVector2 = builder3.b();
                        l8.h0_2.a = imageVector2;
                    }
                    e2.e2_2.b(imageVector2, null, null, 0L, composer, 48, 12);
                    i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(t2.o_2.a, 8));
                    u6_2.b(this.viewModel.translate(str), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // The fallback icon comes from l8.m_2.a(), so this branch keeps no cached
                    // field of its own.
                    e2.e2_2.b(l8.m_2.a(), null, null, 0L, composer, 48, 12);
                    i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(t2.o_2.a, 8));
                    u6_2.b(this.viewModel.translate(str), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            default:
                // Here first is the result launcher and second the selected-action state. In case 0
                // they are the visualizer state and the label key.
                ActivityResultLauncher result = (ActivityResultLauncher) this.first;
                MutableState selectedAction = (MutableState) this.second;
                k1.c_2 item = (k1.c_2) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // The handler is rebuilt only when the view model or launcher changes, or when
                    // nothing is remembered. selectedAction is not part of that check.
                    boolean invalid = composer2.changedInstance(this.viewModel) | composer2.changedInstance(result);
                    Object remembered = composer2.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new f1.g_2(this.viewModel, selectedAction, result, 5);
                        composer2.updateRememberedValue(remembered);
                    }
                    e2.v_2.b((Function0) remembered, null, false, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1248871417, true, new PairingComposables(this.viewModel, 8), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
