package app.ui.lights;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.background.CallbackLambda;
import app.background.ViewRenderer;
import app.device.ContentLambda;
import app.device.ControlViewModel;
import app.device.CropRect;
import app.device.DeviceInfo;
import app.device.Draft;
import app.device.LabelLambda;
import app.device.ScreenContent2;
import app.device.SetupStepContent2;
import app.device.StateUpdateAction;
import app.device.StepActionLambda;
import app.task.TaskDispatcher;
import app.ui.dispatch.Errors;
import app.util.AppIcons;
import app.util.HomeScreens;

import app.ui.lights.i0_2;
import app.ui.lights.o_2;
import app.ui.lights.u1_2;
import app.ui.lights.w1_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.channels.SendChannel;

/**
 * One class serves many lambdas: switching_field picks the case, and first, second and third hold
 * that case's captured values, cast back inside it. A mismatched index or argument order shows up
 * as a ClassCastException only when invoke runs.
 */
public final class LightsLambdaHandler implements Function2 {

    public final int switching_field;

    public final Object first;

    public final Object second;

    public final Object third;

    public LightsLambdaHandler(Object first, Object second, Object third, int i) {
        this.switching_field = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.switching_field) {
            case 0: {
                final i0_2 node = (i0_2) this.first;
                final Ref.LongRef lastPosition = (Ref.LongRef) this.second;
                final n3.d scope = (n3.d) this.third;
                final m3.u_2 change = (m3.u_2) arg1;
                final z2.a_2 offset = (z2.a_2) arg2;
                // Current position of the node; node.p0 is shifted by however far the node itself
                // moved since the previous event.
                long position = s3.f_2.w(node).a(0L);
                if (!z2.a_2.b(position, lastPosition.element)) {
                    long delta = z2.a_2.d(position, lastPosition.element);
                    node.p0 = z2.a_2.e(node.p0, delta);
                }
                // Saved on every event, so the next one measures movement from this position only.
                lastPosition.element = position;
                // Runs after p0 is adjusted, so it sees the corrected offset.
                m8.m1_2.a(scope, change, node.p0);
                final SendChannel channel = node.m0;
                // When m0 is null, the offset is dropped and nothing is sent.
                if (channel != null) {
                    channel.offer(new o_2(offset.a));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Ref.FloatRef consumed = (Ref.FloatRef) this.first;
                final w1_2 scrollLogic = (w1_2) this.second;
                final u1_2 scope = (u1_2) this.third;
                final float floatValue = (Float) arg1;
                ((Float) arg2).getClass();
                // Only the part not yet consumed is passed on: with arg1 at 30 and 12 already
                // consumed, 18 goes through the conversions.
                final long delta = scrollLogic.h(scrollLogic.d(floatValue - consumed.element));
                final w1_2 target = scope.a;
                final float used = scrollLogic.d(scrollLogic.g(target.c(target.k, delta, 1)));
                // Adds what the target actually used rather than what was offered, so any
                // shortfall remains in the difference computed next time.
                consumed.element += used;
                break;
            }
            case 2: {
                final ControlViewModel viewModel = (ControlViewModel) this.first;
                final Context context = (Context) this.second;
                final MutableState onLaunchOverlayPermission = (MutableState) this.third;
                final Composer modifier = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Bit 0 of the packed int, and whether its low two bits differ from 2, are passed
                // to shouldExecute; when it returns false, only skipToGroupEnd() runs. Cases 3, 4,
                // 6, 7 and 8 use the same gate.
                if (modifier.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final t2.o_2 base = t2.o_2.a;
                    final t2.r_2 modifierD = t2.a_2.a(androidx.compose.foundation.layout.a_2.j(base, 28), new i1.l1_2(1))
                            .d(androidx.compose.foundation.layout.c_2.b);
                    final i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.e, t2.c_2.e0, modifier, 6);
                    final int lastMeasuredWidth = Long.hashCode(modifier.getCompositeKeyHashCode());
                    final CompositionLocalMap compositionGroupN = modifier.getCurrentCompositionLocalMap();
                    final t2.r_2 materialized = t2.a_2.c(modifier, modifierD);
                    s3.k_2.P.getClass();
                    final s3.i factory = s3.j_2.b;
                    // While inserting, createNode receives the factory; otherwise useNode() is
                    // called instead.
                    modifier.startReusableNode();
                    if (modifier.getInserting()) {
                        modifier.createNode(factory);
                    } else {
                        modifier.useNode();
                    }
                    modifier.apply(columnPolicy, s3.j_2.f);
                    modifier.apply(compositionGroupN, s3.j_2.e);
                    final s3.h_2 updater = s3.j_2.g;
                    // Errors.updateKeyHash runs only while inserting or when the remembered value
                    // differs from lastMeasuredWidth.
                    if (modifier.getInserting() || !Intrinsics.areEqual(modifier.rememberedValue(), lastMeasuredWidth)) {
                        Errors.updateKeyHash(lastMeasuredWidth, modifier, lastMeasuredWidth, updater);
                    }
                    modifier.apply(materialized, s3.j_2.d);

                    e2.e2_2.b(AppIcons.appIcon(), null, androidx.compose.foundation.layout.c_2.l(base, 60),
                            ((e2.b1_2) modifier.consume(e2.c1_2.a)).a, modifier, 432, 0);
                    i1.b_2.c(modifier, androidx.compose.foundation.layout.c_2.f(base, 24));
                    e2.u6_2.b(viewModel.localized("Welcome to LightSmart"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((e2.c7_2) modifier.consume(e2.d7_2.a)).e, modifier, 0, 0, 131070);
                    e2.u6_2.b(viewModel.localized("Connect and control your lights. Permissions are requested when you use each feature."),
                            androidx.compose.foundation.layout.a_2.l(base, 0.0F, 20, 1), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, modifier, 48, 0, 262140);
                    // Each action is built once and stored through updateRememberedValue. It is
                    // rebuilt only when changedInstance reports a change in viewModel or
                    // rememberedValue() returns the empty marker Composer.Companion.getEmpty(). The
                    // pattern repeats below.
                    boolean changed = modifier.changedInstance(viewModel);
                    Object cached = modifier.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || cached == empty) {
                        // Indices 0 and 1 give two different StateUpdateAction behaviours over the
                        // same captured values.
                        cached = new StateUpdateAction(viewModel, onLaunchOverlayPermission, 0);
                        modifier.updateRememberedValue(cached);
                    }
                    e2.v_2.k((Function0) cached, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(2050602181, true, new ScreenContent2(viewModel, 3), modifier, 54), modifier, 805306368, 510);
                    boolean changed2 = modifier.changedInstance(viewModel);
                    Object cached2 = modifier.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new StateUpdateAction(viewModel, onLaunchOverlayPermission, 1);
                        modifier.updateRememberedValue(cached2);
                    }
                    e2.v_2.k((Function0) cached2, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1135702660, true, new ScreenContent2(viewModel, 4), modifier, 54), modifier, 805306368, 510);
                    boolean changed3 = modifier.changedInstance(viewModel);
                    Object cached3 = modifier.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new StepActionLambda(viewModel, 3);
                        modifier.updateRememberedValue(cached3);
                    }
                    final Function0 onClick = (Function0) cached3;
                    final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    e2.v_2.b(onClick, fillWidth, false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(767823416, true, new ScreenContent2(viewModel, 5), modifier, 54), modifier, 805306416, 508);
                    // This action captures context rather than viewModel, so context is the value
                    // checked.
                    boolean changed4 = modifier.changedInstance(context);
                    Object cached4 = modifier.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new TaskDispatcher(9, context);
                        modifier.updateRememberedValue(cached4);
                    }
                    e2.v_2.k((Function0) cached4, fillWidth, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(149359869, true, new ScreenContent2(viewModel, 6), modifier, 54), modifier, 805306416, 508);
                    modifier.endNode();
                } else {
                    modifier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Function1 viewModel2 = (Function1) this.first;
                final MutableState state = (MutableState) this.second;
                final ControlViewModel modifier2 = (ControlViewModel) this.third;
                final Composer modifier3 = (Composer) arg1;
                final int intValue = (Integer) arg2;
                if (modifier3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses changed for the function object; the CallbackLambda is rebuilt only
                    // when it changed or nothing is cached, and a change in state alone does not
                    // rebuild it.
                    final boolean changed = modifier3.changed(viewModel2);
                    Object cached = modifier3.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new CallbackLambda(6, viewModel2, state);
                        modifier3.updateRememberedValue(cached);
                    }
                    e2.v_2.k((Function0) cached, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1434141817, true, new ScreenContent2(modifier2, 0), modifier3, 54), modifier3, 805306368, 510);
                } else {
                    modifier3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ControlViewModel target = (ControlViewModel) this.first;
                final String str = (String) this.second;
                final MutableState state = (MutableState) this.third;
                final Composer modifier4 = (Composer) arg1;
                final int intValue = (Integer) arg2;
                if (modifier4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A single | rather than || makes both checks always run, even when the first
                    // already reports a change.
                    final boolean changed = modifier4.changedInstance(target) | modifier4.changed(str);
                    Object cached = modifier4.rememberedValue();
                    // state is captured but is not part of the check, so a different state alone
                    // keeps the old FrameProducer. Cases 7 and 8 behave the same way.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new FrameProducer(target, str, state, 1);
                        modifier4.updateRememberedValue(cached);
                    }
                    e2.v_2.k((Function0) cached, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-877064772, true, new LabelLambda(target, str, 0), modifier4, 54), modifier4, 805306368, 510);
                } else {
                    modifier4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ControlViewModel target2 = (ControlViewModel) this.first;
                final Function1 color = (Function1) this.second;
                final Function1 callback = (Function1) this.third;
                final Composer modifier5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                HomeScreens.SettingsScreen(target2, color, callback, modifier5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 6: {
                final List focusRequester = (List) this.first;
                final Draft buttonColors = (Draft) this.second;
                final ControlViewModel controller = (ControlViewModel) this.third;
                final Composer modifier6 = (Composer) arg1;
                int intValue3 = (Integer) arg2;
                if (modifier6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // One item per string; an empty list emits none. Each pass reads and stores
                    // its own cached action, and the string is part of the check.
                    for (final String str2 : (Iterable<String>) focusRequester) {
                        // selected comes from comparing buttonColors.mode with this string.
                        final boolean selected = Intrinsics.areEqual(buttonColors.mode, str2);
                        final boolean changed = modifier6.changedInstance(controller) | modifier6.changed(buttonColors) | modifier6.changed(str2);
                        Object cached = modifier6.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new FrameProducer(controller, buttonColors, str2, 2);
                            modifier6.updateRememberedValue(cached);
                        }
                        e2.g6_2.b(selected, (Function0) cached, null, false, ComposableLambdaKt.rememberComposableLambda(1437176026, true, new ContentLambda(controller, str2, 6), modifier6, 54), 0L, 0L, modifier6, 24576);
                    }
                } else {
                    modifier6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ControlViewModel target3 = (ControlViewModel) this.first;
                final DeviceInfo deviceInfo = (DeviceInfo) this.second;
                final MutableState state = (MutableState) this.third;
                final Composer modifier7 = (Composer) arg1;
                final int intValue = (Integer) arg2;
                if (modifier7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final boolean changed = modifier7.changedInstance(target3) | modifier7.changedInstance(deviceInfo);
                    Object cached = modifier7.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new FrameProducer(target3, state, deviceInfo, 3);
                        modifier7.updateRememberedValue(cached);
                    }
                    e2.v_2.k((Function0) cached, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(716555704, true, new ScreenContent2(target3, 25), modifier7, 54), modifier7, 805306368, 510);
                } else {
                    modifier7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final MutableState target4 = (MutableState) this.first;
                final ControlViewModel controller = (ControlViewModel) this.second;
                final MutableState state = (MutableState) this.third;
                final Composer modifier9 = (Composer) arg1;
                final int intValue = (Integer) arg2;
                if (modifier9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final boolean changed = modifier9.changed(target4) | modifier9.changedInstance(controller);
                    Object cached = modifier9.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new FrameProducer(controller, state, target4, 6);
                        modifier9.updateRememberedValue(cached);
                    }
                    e2.v_2.e((Function0) cached, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1578481296, true, new SetupStepContent2(controller, 22), modifier9, 54), modifier9, 1572864, 62);
                } else {
                    modifier9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final m3.z_2 controller = (m3.z_2) this.first;
                final MutableFloatState alphaAtom = (MutableFloatState) this.second;
                final MutableFloatState gainAtom = (MutableFloatState) this.third;
                final m3.u_2 change = (m3.u_2) arg1;
                final z2.a_2 colorObj = (z2.a_2) arg2;
                Intrinsics.checkNotNullParameter(change, "change");
                change.a();
                // change.c holds x in its high 32 bits and y in its low 32 bits as float bits,
                // while node.p0 holds two ints in the same layout.
                final long layoutBounds = change.c;
                final float x = Float.intBitsToFloat((int) (layoutBounds >> 32));
                final m3.i0_2 node = (m3.i0_2) controller;
                // position relative to the centre of the node
                final float adjustedX = x - (int) (node.p0 >> 32) / 2;
                // Same centring for y. Integer division is used for half the size, so an odd 201
                // gives 100.
                final double adjustedY = Float.intBitsToFloat((int) (layoutBounds & 0xffffffffL)) - (int) (0xffffffffL & node.p0) / 2;
                final double dx = adjustedX;
                // Example: a point straight below the centre (dx 0, dy 50) gives atan2 of π/2,
                // which is 90 degrees.
                final double angleDeg = (float) Math.atan2(adjustedY, dx) * 180 / 3.141592653589793;
                final double fullTurn = 360;
                // Adding 360 before taking the remainder moves negative angles into 0..360, so -90
                // becomes 270.
                alphaAtom.setFloatValue((float) ((angleDeg + fullTurn) % fullTurn));
                // Distance from the centre over half the first packed size, passed with bounds 0
                // and 1; for example, distance 50 over half-size 100 gives 0.5.
                gainAtom.setFloatValue(RangesKt.coerceIn((float) Math.hypot(dx, adjustedY) / ((int) (node.p0 >> 32) / 2), 0.0F, 1.0F));
                break;
            }
            case 10: {
                final m3.z_2 viewModel3 = (m3.z_2) this.first;
                final MutableIntState modifier10 = (MutableIntState) this.second;
                final MutableState cropState = (MutableState) this.third;
                final m3.u_2 change = (m3.u_2) arg1;
                final z2.a_2 colorObj2 = (z2.a_2) arg2;
                Intrinsics.checkNotNullParameter(change, "c");
                change.a();
                final long layoutBounds2 = change.c;
                final float x = Float.intBitsToFloat((int) (layoutBounds2 >> 32));
                final m3.i0_2 node = (m3.i0_2) viewModel3;
                // Both coordinates are divided by the packed sizes in node.p0 and passed with
                // bounds 0 and 1; for example, x 150 over 300 gives 0.5.
                final float normalizedX = RangesKt.coerceIn(x / (int) (node.p0 >> 32), 0.0F, 1.0F);
                final float normalizedY = RangesKt.coerceIn(Float.intBitsToFloat((int) (layoutBounds2 & 0xffffffffL)) / (int) (0xffffffffL & node.p0),
                        0.0F, 1.0F);
                // even handles move the left edge, odd handles the right edge
                CropRect value;
                float left;
                int mask;
                float right;
                if (modifier10.getIntValue() % 2 == 0) {
                    value = (CropRect) cropState.getValue();
                    // Left stays at least 0.05 short of the current right, so the edges never
                    // cross: with right at 0.6 and the finger at 0.9, left becomes 0.55.
                    float min = Math.min(normalizedX, ((CropRect) cropState.getValue()).right - 0.05F);
                    left = min < 0.0F ? 0.0F : min;
                    // Set mask bits keep the current field from value, so 14 changes only left
                    // (bit 0) and 11 only right (bit 2); the zeros passed are ignored.
                    mask = 14;
                    right = 0.0F;
                } else {
                    value = (CropRect) cropState.getValue();
                    float max = Math.max(normalizedX, ((CropRect) cropState.getValue()).left + 0.05F);
                    right = max > 1.0F ? 1.0F : max;
                    mask = 11;
                    left = 0.0F;
                }
                // The x edge is written before the y branch reads cropState again, so the second
                // copy starts from the updated rectangle.
                cropState.setValue(CropRect.copy(value, left, 0.0F, right, 0.0F, mask));
                // the first two handles move the top edge, the others the bottom edge
                CropRect value1;
                float top;
                float bottom;
                int mask1;
                if (modifier10.getIntValue() < 2) {
                    value1 = (CropRect) cropState.getValue();
                    // Same 0.05 minimum gap vertically; mask 13 changes only top (bit 1) and 7
                    // only bottom (bit 3).
                    float min = Math.min(normalizedY, ((CropRect) cropState.getValue()).bottom - 0.05F);
                    top = min < 0.0F ? 0.0F : min;
                    bottom = 0.0F;
                    mask1 = 13;
                } else {
                    value1 = (CropRect) cropState.getValue();
                    float max = Math.max(normalizedY, ((CropRect) cropState.getValue()).top + 0.05F);
                    bottom = max > 1.0F ? 1.0F : max;
                    mask1 = 7;
                    top = 0.0F;
                }
                cropState.setValue(CropRect.copy(value1, 0.0F, top, 0.0F, bottom, mask1));
                break;
            }
            default: {
                final t2.r_2 target5 = (t2.r_2) this.first;
                final ViewRenderer state = (ViewRenderer) this.second;
                final ComposableLambda lambda = (ComposableLambda) this.third;
                final Composer modifier11 = (Composer) arg1;
                ((Integer) arg2).getClass();
                p1.i0_2.e(target5, state, lambda, modifier11, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
        }
        // Cases 1, 5, 9, 10 and the default break to here; every other case returns the same value
        // early.
        return Unit.INSTANCE;
    }

    /**
     * flags is ignored, and the continuation is stored as third.
     */
    public LightsLambdaHandler(Object first, Object second, Function<?> continuation, int flags, int i) {
        this.switching_field = i;
        this.first = first;
        this.second = second;
        this.third = continuation;
    }
}
