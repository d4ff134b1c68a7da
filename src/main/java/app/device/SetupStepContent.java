package app.device;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.background.SelectLambda;
import app.background.ValueLambda;
import app.ui.dispatch.Errors;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves four composable bodies. $r8$classId, set by either constructor, picks which
 * body invoke runs, and any value other than 0, 1 or 2 runs the step-progress body.
 */
public final class SetupStepContent implements Function3 {
    public final int $r8$classId;
    public final MutableState $deviceState;
    public final ControlViewModel $setupState;

    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public SetupStepContent(ControlViewModel controlViewModel, MutableState deviceState, int classId) {
        this.$r8$classId = classId;
        this.$setupState = controlViewModel;
        this.$deviceState = deviceState;
    }

    public SetupStepContent(MutableState deviceState, ControlViewModel controlViewModel, int classId) {
        this.$r8$classId = classId;
        this.$deviceState = deviceState;
        this.$setupState = controlViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // shouldExecute gets whether bits 0 and 4 differ from exactly 16 and bit 0 of
                // changedFlags; flags 0x10 give false. If it returns false, skipToGroupEnd is called
                // and the body returns without emitting anything.
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState deviceState = this.$deviceState;
                ControlViewModel controlViewModel = this.$setupState;
                t2.r_2 scrollModifier = l8.o6_2.b(t2.o_2.a, l8.o6_2.a(composer), false);
                i1.b1_2 measurePolicy = i1.a1_2.a(i1.h_2.g(8), t2.c_2.b0, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                t2.r_2 modifier = t2.a_2.c(composer, scrollModifier);
                s3.k_2.P.getClass();
                s3.i nodeFactory = s3.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These setters and the modifier write below run after the node is opened and
                // before any child is emitted; keep that order.
                composer.apply(measurePolicy, s3.j_2.f);
                composer.apply(localMap, s3.j_2.e);
                s3.h_2 setCompositeKeyHash = s3.j_2.g;
                // The key hash is written only for a new node or when the stored slot value
                // differs, so an unchanged hash is not set again.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    Errors.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                composer.apply(modifier, s3.j_2.d);
                // The first chip is the "none" choice and is selected exactly when deviceState
                // holds null.
                boolean noneSelected = deviceState.getValue() == null;
                Object clearSelection = composer.rememberedValue();
                // The StateResetter is built only when the slot holds Composer.Companion.getEmpty(),
                // then stored with updateRememberedValue; later passes reuse the stored instance.
                if (clearSelection == Composer.Companion.getEmpty()) {
                    clearSelection = new StateResetter(deviceState, 1);
                    composer.updateRememberedValue(clearSelection);
                }
                e2.y0_2.b(noneSelected, (Function0) clearSelection, ComposableLambdaKt.rememberComposableLambda(671048308, true, new ScreenContent(controlViewModel, 0), composer, 54), null, false, null, null, null, null, composer, 432);
                composer.startReplaceGroup(-1170139482);
                // One chip per room, in the order getRooms returns; an empty list leaves only the
                // first chip.
                for (String room : (List<String>) controlViewModel.getRooms()) {
                    boolean selected = Intrinsics.areEqual(deviceState.getValue(), room);
                    boolean changed = composer.changed(room);
                    Object selectRoom = composer.rememberedValue();
                    // The callback captures room, so it is rebuilt whenever changed reports a change to
                    // room, not only on first use.
                    if (changed || selectRoom == Composer.Companion.getEmpty()) {
                        selectRoom = new SelectLambda(7, room, deviceState);
                        composer.updateRememberedValue(selectRoom);
                    }
                    e2.y0_2.b(selected, (Function0) selectRoom, ComposableLambdaKt.rememberComposableLambda(-564763478, true, new ChipContent(controlViewModel, room, 0), composer, 54), null, false, null, null, null, null, composer, 384);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ControlViewModel controlViewModel = this.$setupState;
                MutableState deviceState = this.$deviceState;
                Object onClick = composer.rememberedValue();
                if (onClick == Composer.Companion.getEmpty()) {
                    // Same caching rule as the first body: the click callback is created once for
                    // this slot and keeps its deviceState.
                    onClick = new StateResetter(deviceState, 2);
                    composer.updateRememberedValue(onClick);
                }
                e2.v_2.k((Function0) onClick, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(1045876397, true, new ButtonContent(controlViewModel, 2), composer, 54), composer, 805306374, 510);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ControlViewModel controlViewModel = this.$setupState;
                MutableState deviceState = this.$deviceState;
                // This body requires deviceState to hold a String or null; any other value fails
                // the cast.
                String value = (String) deviceState.getValue();
                i4.q_2 keyboardOptions = new i4.q_2();
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                Object onValueChange = composer.rememberedValue();
                if (onValueChange == Composer.Companion.getEmpty()) {
                    onValueChange = new ValueLambda(deviceState, 6);
                    composer.updateRememberedValue(onValueChange);
                }
                e2.s3_2.a(value, (Function1) onValueChange, fillMaxWidth, false, null, ComposableLambdaKt.rememberComposableLambda(-1483023058, true, new ScreenContent(controlViewModel, 20), composer, 54), null, keyboardOptions, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                t2.o_2 companion = t2.o_2.a;
                // This body requires deviceState to hold a non-null SetupState. It is read twice,
                // once for the icon and once for the label.
                MutableState deviceState = this.$deviceState;
                t2.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 70, 0.0F, 13);
                t2.h_2 centerHorizontally = t2.c_2.f0;
                i1.r_2 measurePolicy = i1.p_2.a(i1.h_2.c, centerHorizontally, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                t2.r_2 modifier = t2.a_2.c(composer, paddedModifier);
                s3.k_2.P.getClass();
                s3.i nodeFactory = s3.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(measurePolicy, s3.j_2.f);
                composer.apply(localMap, s3.j_2.e);
                s3.h_2 setCompositeKeyHash = s3.j_2.g;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    Errors.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                composer.apply(modifier, s3.j_2.d);
                // Icon for the current setup step; the vector icons are built once and cached
                String step = ((SetupState) deviceState.getValue()).step;
                g3.f_2 icon;
                // A null step throws from the string switch. "registering" and "joining" get their
                // own icons, "done" and "finishing" share the check mark, and every other step
                // gets the Bluetooth icon.
                switch (step) {
                    case "registering":
                        icon = l8.p_2.a();
                        break;
                    case "joining":
                        icon = l8.i0_2.a();
                        break;
                    case "done":
                    case "finishing": {
                        icon = l8.l_2.a;
                        if (icon != null) {
                            break;
                        }
                        // All path coordinates below stay within the 24 by 24 box passed to the
                        // builder.
                        g3.e_2 iconBuilder = new g3.e_2("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = g3.h0_2.a;
                        a3.q0_2 fill = new a3.q0_2(a3.u_2.b);
                        f9.c_2 path = new f9.c_2(12);
                        ArrayList nodes = (ArrayList) path.T;
                        path.L(12.0F, 2.0F);
                        path.z(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.O(4.48F, 10.0F, 10.0F, 10.0F);
                        path.O(10.0F, -4.48F, 10.0F, -10.0F);
                        // This segment goes straight into nodes between the path calls around it,
                        // so moving it changes the outline.
                        nodes.add(new g3.p_2(17.52F, 2.0F, 12.0F, 2.0F));
                        path.close();
                        path.L(12.0F, 20.0F);
                        path.A(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.O(3.59F, -8.0F, 8.0F, -8.0F);
                        path.O(8.0F, 3.59F, 8.0F, 8.0F);
                        path.O(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        path.L(16.59F, 7.58F);
                        path.J(10.0F, 14.17F);
                        path.K(-2.59F, -2.58F);
                        path.J(6.0F, 13.0F);
                        path.K(4.0F, 4.0F);
                        path.K(8.0F, -8.0F);
                        path.close();
                        g3.e_2.a(iconBuilder, nodes, fill);
                        icon = iconBuilder.b();
                        // Stored here so later passes take the early break above.
                        l8.l_2.a = icon;
                        break;
                    }
                    default: {
                        icon = l8.k_2.a;
                        if (icon != null) {
                            break;
                        }
                        g3.e_2 iconBuilder = new g3.e_2("Outlined.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = g3.h0_2.a;
                        a3.q0_2 fill = new a3.q0_2(a3.u_2.b);
                        f9.c_2 path = new f9.c_2(12);
                        path.L(17.71F, 7.71F);
                        path.J(12.0F, 2.0F);
                        path.I(-1.0F);
                        path.S(7.59F);
                        path.J(6.41F, 5.0F);
                        path.J(5.0F, 6.41F);
                        path.J(10.59F, 12.0F);
                        path.J(5.0F, 17.59F);
                        path.J(6.41F, 19.0F);
                        path.J(11.0F, 14.41F);
                        path.J(11.0F, 22.0F);
                        path.I(1.0F);
                        path.K(5.71F, -5.71F);
                        path.K(-4.3F, -4.29F);
                        path.K(4.3F, -4.29F);
                        path.close();
                        path.L(13.0F, 5.83F);
                        path.K(1.88F, 1.88F);
                        path.J(13.0F, 9.59F);
                        path.J(13.0F, 5.83F);
                        path.close();
                        path.L(14.88F, 16.29F);
                        path.J(13.0F, 18.17F);
                        path.S(-3.76F);
                        path.K(1.88F, 1.88F);
                        path.close();
                        g3.e_2.a(iconBuilder, (ArrayList) path.T, fill);
                        icon = iconBuilder.b();
                        l8.k_2.a = icon;
                        break;
                    }
                }
                e2.e2_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(companion, 64), ((e2.b1_2) composer.consume(e2.c1_2.a)).a, composer, 432, 0);
                i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 24));
                e2.e4_2.a(androidx.compose.foundation.layout.c_2.l(companion, 28), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                i1.b_2.c(composer, androidx.compose.foundation.layout.c_2.f(companion, 20));
                String currentStep = ((SetupState) deviceState.getValue()).step;
                String str;
                // "done" has no label of its own and shows the default "Connecting…", while its
                // icon is the check mark shared with "finishing".
                switch (currentStep) {
                    case "finishing":
                        str = "Finishing setup…";
                        break;
                    case "joining":
                        str = "Connecting to Wi-Fi…";
                        break;
                    case "registering":
                        str = "Adding your device…";
                        break;
                    default:
                        str = "Connecting…";
                        break;
                }
                e2.u6_2.b(this.$setupState.translate(str), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
