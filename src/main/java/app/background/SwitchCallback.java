package app.background;

import app.background.c2;
import app.background.f0_2;
import app.background.i0_2;
import app.background.j2_2;
import app.background.r0_2;
import app.background.r_2;
import app.background.s_2;
import app.background.w_2;
import app.background.y1_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;

import app.connection.DeferredSend;
import app.connection.DeviceSession;
import app.device.AppUtils;
import app.device.ControlViewModel;
import app.device.CropRect;
import app.device.ResponseCallback;
import app.device.StepActionLambda;
import app.response.ResponseListener;

import app.wifi.ui.r6_2;
import app.wifi.ui.s5_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One-argument function whose behaviour is chosen by {@code kind}; {@code receiver} and
 * {@code captured} hold the two values captured for that behaviour.
 */
public final class SwitchCallback implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object captured;

    public SwitchCallback(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind casts receiver, captured and the argument to fixed types. A mismatch throws
        // ClassCastException. Any kind outside 0 to 28, and 27, runs the default branch.
        switch (this.kind) {
            case 0:
                y0.a0_2 dispatcher = (y0.a0_2) this.receiver;
                i0_2 viewConfig = (i0_2) this.captured;
                f0_2 info = (f0_2) obj;
                // The range passed runs from 0 to the full length of the text.
                r_2.n(dispatcher, viewConfig, info, 0, info.f.a.a.T.length());
                return Unit.INSTANCE;
            case 1:
                CoroutineScope it = (CoroutineScope) this.receiver;
                t3.c1_2 owner = (t3.c1_2) this.captured;
                d4.g_2 viewEffect = (d4.g_2) obj;
                BuildersKt.launch(it, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new w_2(owner, viewEffect, null, 1));
                return Unit.INSTANCE;
            case 2:
                y1_2 selectableContainerInfo = (y1_2) this.receiver;
                Function1 onSelectionChange = (Function1) this.captured;
                i0_2 info2 = (i0_2) obj;
                selectableContainerInfo.m(info2);
                onSelectionChange.invoke(info2);
                return Unit.INSTANCE;
            case 3:
                // Adds the Copy and Select All entries to the text context menu
                y1_2 selectableContainerInfo2 = (y1_2) this.receiver;
                Context localContext = (Context) this.captured;
                r1.a_2 menuBuilder = (r1.a_2) obj;
                menuBuilder.a();
                y0.d0_2 menuItems = menuBuilder.a;
                boolean canCopy = selectableContainerInfo2.i();
                r0_2 copyAction = new r0_2(selectableContainerInfo2, 5);
                Resources resources = localContext.getResources();
                c2 copyClick = new c2(copyAction, null, 0);
                // Copy is added only when the container reports something to copy. The click
                // object is built either way.
                if (canCopy) {
                    Object copyKey = s1.e_2.b;
                    String string = resources.getString(android.R.string.copy);
                    menuItems.a(new s1.d(copyKey, string, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                j2_2 registry = selectableContainerInfo2.a;
                ArrayList list = registry.c(selectableContainerInfo2.k());
                // true when every non-empty selectable is already fully selected
                boolean value = true;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    s_2 selectable = (s_2) list.get(index);
                    d4.g_2 text = selectable.d();
                    // Empty texts are skipped, so they never block the result. If the list is
                    // empty or holds only empty texts, value stays true and Select All is not
                    // offered.
                    if (text.T.length() != 0) {
                        i0_2 selection = (i0_2) registry.a().e(selectable.a);
                        // The span is the absolute difference of the two offsets, so a reversed
                        // selection counts too. For example, offsets 7 and 2 on a 5-character text
                        // count as fully selected.
                        if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.T.length()) {
                            value = false;
                            break;
                        }
                    }
                }
                r0_2 selectAllAction = new r0_2(selectableContainerInfo2, 6);
                r0_2 selectAllDone = new r0_2(selectableContainerInfo2, 7);
                Resources resources2 = localContext.getResources();
                c2 selectAllClick = new c2(selectAllDone, selectAllAction, 0);
                // Select All is offered only while some non-empty text is not fully selected.
                if (!value) {
                    Object selectAllKey = s1.e_2.d;
                    String string2 = resources2.getString(android.R.string.selectAll);
                    menuItems.a(new s1.d(selectAllKey, string2, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                }
                menuBuilder.a();
                return Unit.INSTANCE;
            case 4:
                b1.g0_2 group = (b1.g0_2) this.receiver;
                b1.e0_2 selectedChip = (b1.e0_2) this.captured;
                group.a.b(selectedChip);
                group.b.setValue(Boolean.TRUE);
                return new b1.h0_2(0, group, selectedChip);
            case 5:
                CoroutineScope coroutine = (CoroutineScope) this.receiver;
                b1.m1_2 action = (b1.m1_2) this.captured;
                BuildersKt.launch(coroutine, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new b1.k1_2(action, null));
                return new b1.l1_2();
            case 6:
                b1.m1_2 registryOwner = (b1.m1_2) this.receiver;
                b1.m1_2 added = (b1.m1_2) this.captured;
                registryOwner.j.add(added);
                return new b1.h0_2(1, registryOwner, added);
            case 7:
                b1.m1_2 entryOwner = (b1.m1_2) this.receiver;
                b1.g1_2 entry = (b1.g1_2) this.captured;
                return new b1.h0_2(2, entryOwner, entry);
            case 8:
                b1.m1_2 handleOwner = (b1.m1_2) this.receiver;
                b1.i1_2 supervisorHandle = (b1.i1_2) this.captured;
                handleOwner.i.add(supervisorHandle);
                return new b1.h0_2(3, handleOwner, supervisorHandle);
            case 9:
                a3.j_2 colors = (a3.j_2) this.receiver;
                a3.q_2 insets = (a3.q_2) this.captured;
                s3.k0_2 drawWithCache = (s3.k0_2) obj;
                drawWithCache.a();
                c3.d.q(drawWithCache, colors, insets, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 10:
                a3.f0_2 colors2 = (a3.f0_2) this.receiver;
                a3.q_2 insets2 = (a3.q_2) this.captured;
                s3.k0_2 drawWithCache2 = (s3.k0_2) obj;
                drawWithCache2.a();
                c3.d.q(drawWithCache2, colors2.e, insets2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 11:
                g1.j_2 registry2 = (g1.j_2) this.receiver;
                g1.h_2 registeredTokens = (g1.h_2) this.captured;
                registry2.c(registeredTokens);
                return Unit.INSTANCE;
            case 12:
                f2.o_2 holder = (f2.o_2) this.receiver;
                i1.i1_2 prevValue = (i1.i1_2) this.captured;
                i1.i1_2 newValue = (i1.i1_2) obj;
                i1.x_2 change = new i1.x_2(prevValue, newValue);
                // holder.a receives one object holding both the previous and the new value.
                holder.a.setValue(change);
                return Unit.INSTANCE;
            case 13:
                a3.t0_2 state = (a3.t0_2) this.receiver;
                f1.f_2 prevValue2 = (f1.f_2) this.captured;
                ((MutableVector) state.T).remove(prevValue2);
                return Unit.INSTANCE;
            case 14:
                s5_2 animatable = (s5_2) this.receiver;
                f1.m0_2 multipleProvider = (f1.m0_2) this.captured;
                long velocity = ((f1.o_2) obj).a;
                long adjusted;
                // When w0 is set the velocity is scaled by -1, reversing its sign before the
                // component is taken.
                if (multipleProvider.w0) {
                    adjusted = z2.a_2.f(velocity, -1.0f);
                } else {
                    adjusted = z2.a_2.f(velocity, 1.0f);
                }
                f1.y0_2 orientation = multipleProvider.s0;
                // the low 32 bits hold y, the high 32 bits hold x
                float component = Float.intBitsToFloat((int) (orientation == f1.y0_2.Vertical ? adjusted & 0xffffffffL
                        : adjusted >> 32));
                animatable.a.a(component);
                return Unit.INSTANCE;
            case 15:
                f1.u1_2 linearGradient = (f1.u1_2) this.receiver;
                f1.w1_2 old = (f1.w1_2) this.captured;
                long velocity2 = ((f1.o_2) obj).a;
                linearGradient.a(old.d == f1.y0_2.Horizontal ? z2.a_2.a(velocity2, 0.0f, 1) : z2.a_2.a(velocity2, 0.0f, 2), 1);
                return Unit.INSTANCE;
            case 16:
                f1.i2_2 command = (f1.i2_2) this.receiver;
                Function1 onFrameTimeMillis = (Function1) this.captured;
                ((Long) obj).longValue();
                float pending = command.e;
                // The pending amount is zeroed before the callback runs, so each amount is
                // delivered once, and anything the callback adds to command.e starts from zero.
                // The frame time itself is not used.
                command.e = 0.0f;
                onFrameTimeMillis.invoke(pending);
                return Unit.INSTANCE;
            case 17:
                a3.k0_2.l((c3.d) obj, (a3.k0_2) this.receiver, ((r6_2) this.captured).a());
                return Unit.INSTANCE;
            case 18:
                State color = (State) this.receiver;
                MutableState offset = (MutableState) this.captured;
                z2.d size2 = (z2.d) obj;
                float floatValue = ((Number) color.getValue()).floatValue();
                // The size is scaled by the state's value. For example, a size of 100 x 40 at 0.5
                // gives 50 x 20.
                float scaledX = Float.intBitsToFloat((int) (size2.a >> 32)) * floatValue;
                float scaledY = Float.intBitsToFloat((int) (size2.a & 0xffffffffL)) * floatValue;
                // The offset is written only when a component differs. A NaN component always
                // compares unequal, so it is rewritten on every call.
                if (Float.intBitsToFloat((int) (((z2.d) offset.getValue()).a >> 32)) != scaledX
                        || Float.intBitsToFloat((int) (((z2.d) offset.getValue()).a & 0xffffffffL)) != scaledY) {
                    // packs x into the high and y into the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 0xffffffffL;
                    offset.setValue(new z2.d(packed));
                }
                return Unit.INSTANCE;
            case 19:
                a3.o0_2 colorRole = (a3.o0_2) this.receiver;
                r6_2 alpha = (r6_2) this.captured;
                x2.c_2 drawWithContent = (x2.c_2) obj;
                a3.k0_2 outline = colorRole.a(drawWithContent.S.d(), drawWithContent.S.getLayoutDirection(), drawWithContent);
                // The outline and alpha are wrapped in a kind-17 callback, so the draw for case 17
                // runs with them.
                SwitchCallback drawOutline = new SwitchCallback(17, outline, alpha);
                return drawWithContent.a(new a1.s_2(21, drawOutline));
            case 20:
                final Function1 onOpen = (Function1) this.receiver;
                final ControlViewModel vm = (ControlViewModel) this.captured;
                // A true argument hands onOpen a step action built on vm. False turns biometric
                // off instead.
                if (((Boolean) obj).booleanValue()) {
                    onOpen.invoke(new StepActionLambda(vm, 0));
                    return Unit.INSTANCE;
                }
                vm.setBiometric(false);
                return Unit.INSTANCE;
            case 21:
                DeviceSession session = (DeviceSession) this.receiver;
                Pair[] params = new Pair[1];
                String requested = (String) this.captured;
                ResponseListener fetch = (ResponseListener) obj;
                // The request is a JSON object with the single key "get" mapped to the requested
                // name, sent as UTF-8 bytes.
                params[0] = new Pair("get", requested);
                String json = AppUtils.jsonOf(params).toString();
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                // The listener is stored on the session before sending, whether the bytes go out
                // now or later.
                session.responseListener = fetch;
                DeviceClient client = session.client;
                // The bytes are sent at once only with a non-null, connected client. Otherwise
                // they are handed to runWhenConnected with the same bytes and listener.
                if (client != null && client.connected) {
                    client.send("lightsmart", bytes, new ResponseCallback(3, fetch));
                } else {
                    session.runWhenConnected(new DeferredSend(session, bytes, fetch));
                }
                return Unit.INSTANCE;
            case 22:
                Bitmap bitmap = (Bitmap) this.receiver;
                z2.a_2[] corners = new z2.a_2[4];
                State offset2 = (MutableState) this.captured;
                c3.d Canvas = (c3.d) obj;
                // The bitmap is drawn at the origin, sized to the canvas with each dimension
                // truncated to int. For example, 300.7 x 200.2 becomes 300 x 200.
                c3.d.U(Canvas, new a3.g_2(bitmap), 0L,
                        (long) (int) Float.intBitsToFloat((int) (Canvas.d() >> 32)) << 32
                        | (int) Float.intBitsToFloat((int) (Canvas.d() & 0xffffffffL)) & 0xffffffffL, 0.0f, null, 0,
                        1006);
                // CropRect values are used as fractions of the canvas size. For example, left 0.1
                // on a 500-wide canvas gives x = 50.
                float left = ((CropRect) offset2.getValue()).left;
                float cropX = Float.intBitsToFloat((int) (Canvas.d() >> 32)) * left;
                float top = ((CropRect) offset2.getValue()).top;
                float cropY = Float.intBitsToFloat((int) (Canvas.d() & 0xffffffffL)) * top;
                long topLeft = (long) Float.floatToRawIntBits(cropX) << 32 | Float.floatToRawIntBits(cropY) & 0xffffffffL;
                // For example, left 0.1 and right 0.6 on a width of 500 give a crop width of 250.
                // If right is less than left, the width comes out negative.
                float widthFraction = ((CropRect) offset2.getValue()).right - ((CropRect) offset2.getValue()).left;
                float cropWidth = Float.intBitsToFloat((int) (Canvas.d() >> 32)) * widthFraction;
                float heightFraction = ((CropRect) offset2.getValue()).bottom - ((CropRect) offset2.getValue()).top;
                float cropHeight = Float.intBitsToFloat((int) (Canvas.d() & 0xffffffffL)) * heightFraction;
                long cropSize = (long) Float.floatToRawIntBits(cropWidth) << 32 | Float.floatToRawIntBits(cropHeight) & 0xffffffffL;
                c3.d.Q(Canvas, a3.u_2.c, topLeft, cropSize, new c3.h_2(Canvas.A(3), 0.0f, 0, 0, 30), 104);
                // The corners are filled as top-left, top-right, bottom-left, bottom-right. Each
                // one is topLeft plus part of cropSize.
                corners[0] = new z2.a_2(topLeft);
                int widthBits = (int) (cropSize >> 32);
                long topRight = z2.a_2.e(topLeft,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits)) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                corners[1] = new z2.a_2(topRight);
                int heightBits = (int) (cropSize & 0xffffffffL);
                float bottomOffset = Float.intBitsToFloat(heightBits);
                long bottomLeft = z2.a_2.e(topLeft,
                        (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(bottomOffset) & 0xffffffffL);
                corners[2] = new z2.a_2(bottomLeft);
                float rightOffset = Float.intBitsToFloat(widthBits);
                float bottomOffset2 = Float.intBitsToFloat(heightBits);
                long bottomRight = z2.a_2.e(topLeft,
                        (long) Float.floatToRawIntBits(rightOffset) << 32
                        | Float.floatToRawIntBits(bottomOffset2) & 0xffffffffL);
                corners[3] = new z2.a_2(bottomRight);
                Iterator cornerIterator = CollectionsKt.listOf(corners).iterator();
                while (cornerIterator.hasNext()) {
                    long corner = ((z2.a_2) cornerIterator.next()).a;
                    c3.d.j0(Canvas, a3.u_2.c, Canvas.A(7), corner, null, 120);
                }
                return Unit.INSTANCE;
            case 23:
                MutableFloatState hueAngle = (MutableFloatState) this.receiver;
                MutableFloatState saturation = (MutableFloatState) this.captured;
                c3.d Canvas2 = (c3.d) obj;
                IntProgression steps = new IntRange(0, 6);
                ArrayList hueColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                Iterator stepIterator = steps.iterator();
                while (true) {
                    IntProgressionIterator stepCursor = (IntProgressionIterator) stepIterator;
                    if (!stepCursor.hasNext()) {
                        break;
                    }
                    int step = stepCursor.nextInt();
                    // The hue is the step times 60, capped at 359.9. A step of 6 or more therefore
                    // gives 359.9 instead of 360.
                    float hue = step * 60.0f;
                    if (hue > 359.9f) {
                        hue = 359.9f;
                    }
                    long hueColor = a8.i.f(hue, 1.0f);
                    hueColors.add(new a3.u_2(hueColor));
                }
                c3.d.T(Canvas2, new a3.r0_2(hueColors));
                a3.u_2[] fade = new a3.u_2[2];
                long firstStop = a3.u_2.c;
                fade[0] = new a3.u_2(firstStop);
                long secondStop = a3.u_2.f;
                fade[1] = new a3.u_2(secondStop);
                List colors3 = CollectionsKt.listOf(fade);
                c3.d.T(Canvas2, new a3.i0_2(colors3));
                // Degrees are converted to radians. The knob sits at the centre plus cos and sin
                // times half the width and half the height, scaled by saturation. For example, at
                // 90 degrees dx is 0 and dy is height / 2 * saturation.
                double radians = hueAngle.getFloatValue() * 3.141592653589793 / 180;
                long center = Canvas2.X();
                double dx = Math.cos(radians) * Float.intBitsToFloat((int) (Canvas2.d() >> 32));
                double half = 2;
                float radiusScale = saturation.getFloatValue();
                float dy = (float) (Math.sin(radians) * Float.intBitsToFloat((int) (Canvas2.d() & 0xffffffffL)) / half
                        * saturation.getFloatValue());
                long xBits = Float.floatToRawIntBits((float) (dx / half * radiusScale));
                // The x offset goes in the high 32 bits and the y offset in the low 32 bits.
                long knob = z2.a_2.e(center, Float.floatToRawIntBits(dy) & 0xffffffffL | xBits << 32);
                // Both circles share the knob position. The second is drawn after the first, so it
                // lands on top.
                c3.d.j0(Canvas2, a3.u_2.b, Canvas2.A(8), knob, new c3.h_2(Canvas2.A(3), 0.0f, 0, 0, 30), 104);
                c3.d.j0(Canvas2, firstStop, Canvas2.A(6), knob, new c3.h_2(Canvas2.A(2), 0.0f, 0, 0, 30), 104);
                return Unit.INSTANCE;
            case 24:
                m3.z_2 coordinates = (m3.z_2) this.receiver;
                ((MutableFloatState) this.captured)
                        .setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (((z2.a_2) obj).a >> 32))
                        / (int) (((m3.i0_2) coordinates).p0 >> 32), 0.0f, 1.0f));
                return Unit.INSTANCE;
            case 25:
                m3.z_2 coordinates2 = (m3.z_2) this.receiver;
                MutableIntState xOffset = (MutableIntState) this.captured;
                z2.a_2 position = (z2.a_2) obj;
                float positionX = Float.intBitsToFloat((int) (position.a >> 32));
                m3.i0_2 node = (m3.i0_2) coordinates2;
                // This yields a quadrant index from 0 to 3: 0 for the left half, 1 for the right,
                // plus 2 for the bottom half. For example, (30, 80) in a 100 x 100 node gives 2.
                // Halving uses integer division, so a width of 101 splits at 50.
                xOffset.setIntValue(positionX < (int) (node.p0 >> 32) / 2 ? 0 : 1);
                xOffset.setIntValue(xOffset.getIntValue() + (Float.intBitsToFloat((int) (position.a & 0xffffffffL)) < (int) (node.p0 & 0xffffffffL) / 2
                        ? 0 : 2));
                return Unit.INSTANCE;
            case 26:
                ControlledComposition composition = (ControlledComposition) this.receiver;
                y0.i0_2 renderer = (y0.i0_2) this.captured;
                // The composition always receives the value. The renderer receives it only when
                // non-null.
                composition.recordWriteOf(obj);
                if (renderer != null) {
                    renderer.a(obj);
                }
                return Unit.INSTANCE;
            // case 27 was the Recomposer's runner-job completion lambda (library-internal state), removed.
            case 28:
                i1.t0_2 element2 = (i1.t0_2) this.receiver;
                q3.z0_2 measurable = (q3.z0_2) this.captured;
                q3.y0_2 measureScope = (q3.y0_2) obj;
                // The placement packs x in the high 32 bits and y in the low 32 bits as ints.
                long placement = ((p4.j_2) element2.g0.invoke(measureScope)).a;
                if (element2.h0) {
                    q3.y0_2.m(measureScope, measurable, (int) (placement >> 32), (int) (placement & 0xffffffffL));
                } else {
                    q3.y0_2.n(measureScope, measurable, (int) (placement >> 32), (int) (placement & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            default:
                i1.u0_2 element3 = (i1.u0_2) this.receiver;
                q3.z0_2 measurable2 = (q3.z0_2) this.captured;
                q3.y0_2 measureScope2 = (q3.y0_2) obj;
                if (element3.k0) {
                    q3.y0_2.l(measureScope2, measurable2, measureScope2.S(element3.g0), measureScope2.S(element3.h0));
                } else {
                    q3.y0_2.i(measureScope2, measurable2, measureScope2.S(element3.g0), measureScope2.S(element3.h0));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This sets the same fields as the other constructor, with kind given last. The first argument
     * is ignored.
     */
    public SwitchCallback(Object ignored, Object receiver, Object captured, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }
}
