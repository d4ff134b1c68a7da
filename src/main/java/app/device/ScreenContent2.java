package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.background.ScreenCallback;
import app.background.ViewDispose;
import app.wifi.ui.u6_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content for buttons and the navigation bar; the variant picks which one is drawn.
public final class ScreenContent2 implements Function3 {
    public final int variant;
    public final ControlViewModel strings;

    public ScreenContent2(ControlViewModel strings, int variant) {
        this.variant = variant;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        ControlViewModel controlViewModel = strings;
        switch (variant) {
            case 0:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("API documentation"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 1:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 2:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        e2.e2_2.b(l8.i.a(), null, null, 0L, composer, 48, 12);
                        u6_2.b(controlViewModel.translate("Add room"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 3:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Privacy Policy"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 4:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Terms of Use"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 5:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Agree and continue"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 6:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Not now"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 7:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Done"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 8:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$NavigationBar");
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        g3.f_2 homeIcon = l8.x_2.a;
                        if (homeIcon == null) {
                            g3.e_2 imageVectorBuilder = new g3.e_2("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int tint = g3.h0_2.a;
                            long color = a3.u_2.b;
                            a3.q0_2 solidColor = new a3.q0_2(color);
                            f9.c_2 pathBuilder = new f9.c_2(12);
                            pathBuilder.L(12.0f, 5.69f);
                            pathBuilder.K(5.0f, 4.5f);
                            pathBuilder.R(18.0f);
                            pathBuilder.I(-2.0f);
                            pathBuilder.S(-6.0f);
                            pathBuilder.H(9.0f);
                            pathBuilder.S(6.0f);
                            pathBuilder.H(7.0f);
                            pathBuilder.S(-7.81f);
                            pathBuilder.K(5.0f, -4.5f);
                            pathBuilder.L(12.0f, 3.0f);
                            pathBuilder.J(2.0f, 12.0f);
                            pathBuilder.I(3.0f);
                            pathBuilder.S(8.0f);
                            pathBuilder.I(6.0f);
                            pathBuilder.S(-6.0f);
                            pathBuilder.I(2.0f);
                            pathBuilder.S(6.0f);
                            pathBuilder.I(6.0f);
                            pathBuilder.S(-8.0f);
                            pathBuilder.I(3.0f);
                            pathBuilder.J(12.0f, 3.0f);
                            pathBuilder.close();
                            g3.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.T, solidColor);
                            homeIcon = imageVectorBuilder.b();
                            l8.x_2.a = homeIcon;
                        }
                        Triple homeItem = new Triple("home", "Home", homeIcon);
                        Triple syncItem = new Triple("sync", "Sync", l8.s_2.a());
                        g3.f_2 settingsIcon = l8.f0_2.a;
                        if (settingsIcon == null) {
                            g3.e_2 imageVectorBuilder2 = new g3.e_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int tint = g3.h0_2.a;
                            long color = a3.u_2.b;
                            a3.q0_2 solidColor2 = new a3.q0_2(color);
                            f9.c_2 pathBuilder2 = new f9.c_2(12);
                            pathBuilder2.L(19.43f, 12.98f);
                            pathBuilder2.A(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                            pathBuilder2.A(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                            pathBuilder2.K(2.11f, -1.65f);
                            pathBuilder2.A(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                            pathBuilder2.K(-2.0f, -3.46f);
                            pathBuilder2.A(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                            pathBuilder2.A(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                            pathBuilder2.K(-2.49f, 1.0f);
                            pathBuilder2.A(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                            pathBuilder2.K(-0.38f, -2.65f);
                            pathBuilder2.z(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                            pathBuilder2.I(-4.0f);
                            pathBuilder2.A(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                            pathBuilder2.K(-0.38f, 2.65f);
                            pathBuilder2.A(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                            pathBuilder2.K(-2.49f, -1.0f);
                            pathBuilder2.A(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                            pathBuilder2.A(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                            pathBuilder2.K(-2.0f, 3.46f);
                            pathBuilder2.A(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                            pathBuilder2.K(2.11f, 1.65f);
                            pathBuilder2.A(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                            pathBuilder2.A(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                            pathBuilder2.K(-2.11f, 1.65f);
                            pathBuilder2.A(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                            pathBuilder2.K(2.0f, 3.46f);
                            pathBuilder2.A(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                            pathBuilder2.A(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                            pathBuilder2.K(2.49f, -1.0f);
                            pathBuilder2.A(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                            pathBuilder2.K(0.38f, 2.65f);
                            pathBuilder2.A(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                            pathBuilder2.I(4.0f);
                            pathBuilder2.A(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                            pathBuilder2.K(0.38f, -2.65f);
                            pathBuilder2.A(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                            pathBuilder2.K(2.49f, 1.0f);
                            pathBuilder2.A(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                            pathBuilder2.A(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                            pathBuilder2.K(2.0f, -3.46f);
                            pathBuilder2.A(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                            pathBuilder2.K(-2.11f, -1.65f);
                            pathBuilder2.close();
                            pathBuilder2.L(17.45f, 11.27f);
                            pathBuilder2.A(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                            pathBuilder2.A(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                            pathBuilder2.K(-0.14f, 1.13f);
                            pathBuilder2.K(0.89f, 0.7f);
                            pathBuilder2.K(1.08f, 0.84f);
                            pathBuilder2.K(-0.7f, 1.21f);
                            pathBuilder2.K(-1.27f, -0.51f);
                            pathBuilder2.K(-1.04f, -0.42f);
                            pathBuilder2.K(-0.9f, 0.68f);
                            pathBuilder2.A(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                            pathBuilder2.K(-1.06f, 0.43f);
                            pathBuilder2.K(-0.16f, 1.13f);
                            pathBuilder2.K(-0.2f, 1.35f);
                            pathBuilder2.I(-1.4f);
                            pathBuilder2.K(-0.19f, -1.35f);
                            pathBuilder2.K(-0.16f, -1.13f);
                            pathBuilder2.K(-1.06f, -0.43f);
                            pathBuilder2.A(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                            pathBuilder2.K(-0.91f, -0.7f);
                            pathBuilder2.K(-1.06f, 0.43f);
                            pathBuilder2.K(-1.27f, 0.51f);
                            pathBuilder2.K(-0.7f, -1.21f);
                            pathBuilder2.K(1.08f, -0.84f);
                            pathBuilder2.K(0.89f, -0.7f);
                            pathBuilder2.K(-0.14f, -1.13f);
                            pathBuilder2.A(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                            pathBuilder2.O(0.02f, -0.43f, 0.05f, -0.73f);
                            pathBuilder2.K(0.14f, -1.13f);
                            pathBuilder2.K(-0.89f, -0.7f);
                            pathBuilder2.K(-1.08f, -0.84f);
                            pathBuilder2.K(0.7f, -1.21f);
                            pathBuilder2.K(1.27f, 0.51f);
                            pathBuilder2.K(1.04f, 0.42f);
                            pathBuilder2.K(0.9f, -0.68f);
                            pathBuilder2.A(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                            pathBuilder2.K(1.06f, -0.43f);
                            pathBuilder2.K(0.16f, -1.13f);
                            pathBuilder2.K(0.2f, -1.35f);
                            pathBuilder2.I(1.39f);
                            pathBuilder2.K(0.19f, 1.35f);
                            pathBuilder2.K(0.16f, 1.13f);
                            pathBuilder2.K(1.06f, 0.43f);
                            pathBuilder2.A(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                            pathBuilder2.K(0.91f, 0.7f);
                            pathBuilder2.K(1.06f, -0.43f);
                            pathBuilder2.K(1.27f, -0.51f);
                            pathBuilder2.K(0.7f, 1.21f);
                            pathBuilder2.K(-1.07f, 0.85f);
                            pathBuilder2.K(-0.89f, 0.7f);
                            pathBuilder2.K(0.14f, 1.13f);
                            pathBuilder2.close();
                            pathBuilder2.L(12.0f, 8.0f);
                            pathBuilder2.A(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                            pathBuilder2.O(1.79f, 4.0f, 4.0f, 4.0f);
                            pathBuilder2.O(4.0f, -1.79f, 4.0f, -4.0f);
                            pathBuilder2.O(-1.79f, -4.0f, -4.0f, -4.0f);
                            pathBuilder2.close();
                            pathBuilder2.L(12.0f, 14.0f);
                            pathBuilder2.A(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            pathBuilder2.O(0.9f, -2.0f, 2.0f, -2.0f);
                            pathBuilder2.O(2.0f, 0.9f, 2.0f, 2.0f);
                            pathBuilder2.O(-0.9f, 2.0f, -2.0f, 2.0f);
                            pathBuilder2.close();
                            g3.e_2.a(imageVectorBuilder2, (ArrayList) pathBuilder2.T, solidColor2);
                            settingsIcon = imageVectorBuilder2.b();
                            l8.f0_2.a = settingsIcon;
                        }
                        for (Triple navItem : (List<Triple>) CollectionsKt.listOf(new Triple[]{homeItem, syncItem, new Triple("settings", "Settings", settingsIcon)})) {
                            String route = (String) navItem.getFirst();
                            final String label = (String) navItem.getSecond();
                            final g3.f_2 icon = (g3.f_2) navItem.getThird();
                            final boolean selected = Intrinsics.areEqual((String) controlViewModel.defaultScreen.getValue(), route);
                            boolean changedInstance = composer.changedInstance(controlViewModel) | composer.changed(route);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new ScreenCallback(9, controlViewModel, route);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 function0 = (Function0) rememberedValue;
                            ViewDispose viewDispose = new ViewDispose(6, icon);
                            ContentLambda contentLambda = new ContentLambda(controlViewModel, label, 5);
                            e2.g3_2.b(scope, selected, function0, ComposableLambdaKt.rememberComposableLambda(1489631077, true, viewDispose, composer, 54), null, false, ComposableLambdaKt.rememberComposableLambda(-192871422, true, contentLambda, composer, 54), false, null, composer, intValue & 14 | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("OK"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 10:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Unlock"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 11:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Use email instead"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 12:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Sign out"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 13:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Delete account"), null, ((e2.b1_2) composer.consume(e2.c1_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 14:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Change email"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 15:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Send code"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 16:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Sign in"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 17:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        e2.e2_2.b(l8.i.a(), null, null, 0L, composer, 48, 12);
                        u6_2.b(controlViewModel.translate("Add device"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 18:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Done"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 19:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Done"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 20:
                return cropImageButton(receiver, composerArg, changedArg);
            case 21:
                {
                    i1.c1_2 scope = (i1.c1_2) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        u6_2.b(controlViewModel.translate("Update"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                return removeDeviceButton(receiver, composerArg, changedArg);
            case 23:
                return updateButton(receiver, composerArg, changedArg);
            case 24:
                return chooseImageButton(receiver, composerArg, changedArg);
            case 25:
                return removeButton(receiver, composerArg, changedArg);
            case 26:
                return cancelButton(receiver, composerArg, changedArg);
            case 27:
                return cancelDialogButton(receiver, composerArg, changedArg);
            case 28:
                return moreButton(receiver, composerArg, changedArg);
            default:
                return save(receiver, composerArg, changedArg);
        }
    }

    private final Object cancelDialogButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            u6_2.b(strings.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object removeButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            u6_2.b(strings.translate("Remove"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object cancelButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            u6_2.b(strings.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object moreButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            g3.f_2 icon = l8.o_2.a;
            if (icon == null) {
                g3.e_2 imageVectorBuilder = new g3.e_2("Outlined.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int tint = g3.h0_2.a;
                a3.q0_2 solidColor = new a3.q0_2(a3.u_2.b);
                f9.c_2 pathBuilder = new f9.c_2(12);
                pathBuilder.L(19.35f, 10.04f);
                pathBuilder.z(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                pathBuilder.z(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                pathBuilder.z(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                pathBuilder.A(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                pathBuilder.I(13.0f);
                pathBuilder.A(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                pathBuilder.A(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                pathBuilder.close();
                pathBuilder.L(19.0f, 18.0f);
                pathBuilder.J(6.0f, 18.0f);
                pathBuilder.A(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                pathBuilder.A(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                pathBuilder.K(1.07f, -0.11f);
                pathBuilder.K(0.5f, -0.95f);
                pathBuilder.z(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                pathBuilder.A(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                pathBuilder.K(0.3f, 1.5f);
                pathBuilder.K(1.53f, 0.11f);
                pathBuilder.A(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                pathBuilder.A(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                pathBuilder.close();
                pathBuilder.L(13.45f, 10.0f);
                pathBuilder.I(-2.9f);
                pathBuilder.S(3.0f);
                pathBuilder.J(8.0f, 13.0f);
                pathBuilder.K(4.0f, 4.0f);
                pathBuilder.K(4.0f, -4.0f);
                pathBuilder.I(-2.55f);
                pathBuilder.close();
                g3.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.T, solidColor);
                icon = imageVectorBuilder.b();
                l8.o_2.a = icon;
            }
            e2.e2_2.b(icon, null, null, 0L, composer, 48, 12);
            u6_2.b(strings.translate("More"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object save(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            u6_2.b(strings.translate("Save"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object updateButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            u6_2.b(strings.translate("Update"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object chooseImageButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            g3.f_2 icon = l8.j_2.a;
            if (icon == null) {
                g3.e_2 imageVectorBuilder = new g3.e_2("Outlined.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int tint = g3.h0_2.a;
                a3.q0_2 solidColor = new a3.q0_2(a3.u_2.b);
                f9.c_2 pathBuilder = new f9.c_2(12);
                pathBuilder.L(18.0f, 20.0f);
                pathBuilder.J(4.0f, 20.0f);
                pathBuilder.J(4.0f, 6.0f);
                pathBuilder.I(9.0f);
                pathBuilder.J(13.0f, 4.0f);
                pathBuilder.J(4.0f, 4.0f);
                pathBuilder.A(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.S(14.0f);
                pathBuilder.A(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.I(14.0f);
                pathBuilder.A(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.S(-9.0f);
                pathBuilder.I(-2.0f);
                pathBuilder.S(9.0f);
                pathBuilder.close();
                pathBuilder.L(10.21f, 16.83f);
                pathBuilder.K(-1.96f, -2.36f);
                pathBuilder.J(5.5f, 18.0f);
                pathBuilder.I(11.0f);
                pathBuilder.K(-3.54f, -4.71f);
                pathBuilder.close();
                pathBuilder.L(20.0f, 4.0f);
                pathBuilder.J(20.0f, 1.0f);
                pathBuilder.I(-2.0f);
                pathBuilder.S(3.0f);
                pathBuilder.I(-3.0f);
                pathBuilder.A(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f);
                pathBuilder.I(3.0f);
                pathBuilder.S(2.99f);
                pathBuilder.A(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f);
                pathBuilder.J(20.0f, 6.0f);
                pathBuilder.I(3.0f);
                pathBuilder.J(23.0f, 4.0f);
                pathBuilder.I(-3.0f);
                pathBuilder.close();
                g3.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.T, solidColor);
                icon = imageVectorBuilder.b();
                l8.j_2.a = icon;
            }
            e2.e2_2.b(icon, null, null, 0L, composer, 48, 12);
            u6_2.b(strings.translate("Choose image"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object removeDeviceButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            u6_2.b(strings.translate("Remove device"), null, ((e2.b1_2) composer.consume(e2.c1_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object cropImageButton(Object receiver, Object composerArg, Object changedArg) {
        i1.c1_2 scope = (i1.c1_2) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            g3.f_2 icon = l8.r_2.a;
            if (icon == null) {
                g3.e_2 imageVectorBuilder = new g3.e_2("Outlined.Crop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int tint = g3.h0_2.a;
                a3.q0_2 solidColor = new a3.q0_2(a3.u_2.b);
                f9.c_2 pathBuilder = new f9.c_2(12);
                pathBuilder.L(17.0f, 15.0f);
                pathBuilder.I(2.0f);
                pathBuilder.R(7.0f);
                pathBuilder.A(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.H(9.0f);
                pathBuilder.S(2.0f);
                pathBuilder.I(8.0f);
                pathBuilder.S(8.0f);
                pathBuilder.close();
                pathBuilder.L(7.0f, 17.0f);
                pathBuilder.R(1.0f);
                pathBuilder.H(5.0f);
                pathBuilder.S(4.0f);
                pathBuilder.H(1.0f);
                pathBuilder.S(2.0f);
                pathBuilder.I(4.0f);
                pathBuilder.S(10.0f);
                pathBuilder.A(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.I(10.0f);
                pathBuilder.S(4.0f);
                pathBuilder.I(2.0f);
                pathBuilder.S(-4.0f);
                pathBuilder.I(4.0f);
                pathBuilder.S(-2.0f);
                pathBuilder.H(7.0f);
                pathBuilder.close();
                g3.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.T, solidColor);
                icon = imageVectorBuilder.b();
                l8.r_2.a = icon;
            }
            e2.e2_2.b(icon, null, null, 0L, composer, 48, 12);
            u6_2.b(strings.translate("Crop image"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
