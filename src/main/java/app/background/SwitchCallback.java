/*
 * Bundles six unrelated one-argument callbacks behind one Function1, choosing one by the kind
 * fixed at construction. Two kinds react to input: a Boolean toggle that either opens a step
 * action or turns biometric off on a ControlViewModel, and pointer positions that become a 0..1
 * fraction or a 0..3 quadrant index in shared Compose state. Two kinds draw into a DrawScope: a
 * bitmap with its crop frame and corner handles, and a hue wheel with a knob. One kind sends a
 * JSON get request to an ESPDevice, either at once or after it connects. Every handled branch
 * returns Unit.
 */
package app.background;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.device.AppUtils;
import app.device.ControlViewModel;
import app.device.CropRect;
import app.device.ResponseCallback;
import app.device.StepActionLambda;
import app.dispatch.Brushes;
import app.dispatch.ColorOps;

import com.espressif.provisioning.DeferredSend;
import com.espressif.provisioning.ESPDevice;
import com.espressif.provisioning.Session;
import com.espressif.provisioning.listeners.ResponseListener;
import drawing.DrawScopes;

import geometry.PackedPoint;

import units.ScreenDensity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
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
    /**
     * Selects the branch in invoke; only 20 through 25 are handled, and any other value fails on
     * the first call, not at construction.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, such as the ESPDevice for 21 or the
     * PointerInputScope for 24 and 25.
     */
    public final Object receiver;
    /**
     * Second captured value, mostly the state a branch reads or writes, such as the crop
     * MutableState for 22 or the quadrant MutableIntState for 25.
     */
    public final Object captured;

    public SwitchCallback(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each kind casts receiver, captured and the argument to fixed types. A mismatch throws
        // ClassCastException. Any unknown kind throws.
        switch (this.kind) {
            // Argument is a Boolean: true hands onOpen a StepActionLambda bound to vm with 0, and
            // false calls setBiometric(false) without invoking onOpen.
            case 20:
                final Function1 onOpen = (Function1) this.receiver;
                final ControlViewModel vm = (ControlViewModel) this.captured;
                if (((Boolean) argument).booleanValue()) {
                    onOpen.invoke(new StepActionLambda(vm, 0));
                    return Unit.INSTANCE;
                }
                vm.setBiometric(false);
                return Unit.INSTANCE;
            // Argument is the ResponseListener for the reply; the payload is the jsonOf result for
            // the single pair get → requested, as UTF-8 bytes.
            case 21:
                ESPDevice session = (ESPDevice) this.receiver;
                Pair[] params = new Pair[1];
                String requested = (String) this.captured;
                ResponseListener fetch = (ResponseListener) argument;
                params[0] = new Pair("get", requested);
                String json = AppUtils.jsonOf(params).toString();
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                // The listener is stored on the device before either path, so it is in place
                // whether the bytes go out now or later.
                session.responseListener = fetch;
                Session client = session.client;
                // Sends on the lightsmart endpoint only when a client exists and reports
                // connected; otherwise DeferredSend carries the same bytes and listener to
                // runWhenConnected.
                if (client != null && client.connected) {
                    client.send("lightsmart", bytes, new ResponseCallback(3, fetch));
                } else {
                    session.runWhenConnected(new DeferredSend(session, bytes, fetch));
                }
                return Unit.INSTANCE;
            // Argument is the DrawScope; the bitmap fills the canvas, and the crop rectangle,
            // stored as fractions of the canvas, is outlined over it.
            case 22:
                Bitmap bitmap = (Bitmap) this.receiver;
                Object[] corners = new Object[4];
                State cropState = (MutableState) this.captured;
                DrawScope canvas = (DrawScope) argument;
                // The canvas size packs width in the high 32 bits and height in the low 32 as
                // float bits; both are truncated to ints and repacked as two ints for the
                // destination size.
                DrawScopes.drawImage(canvas, AndroidImageBitmap_androidKt.asImageBitmap(bitmap),
                        (long) (int) Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32)) << 32
                        | (int) Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL)) & 0xffffffffL);
                // Each edge fraction is scaled by the matching canvas side: on a 400x300 canvas,
                // crop left 0.25, top 0.1, right 0.75 and bottom 0.6 give topLeft (100, 30) and
                // size (200, 150).
                float left = ((CropRect) cropState.getValue()).left;
                float cropX = Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32)) * left;
                float top = ((CropRect) cropState.getValue()).top;
                float cropY = Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL)) * top;
                long topLeft = (long) Float.floatToRawIntBits(cropX) << 32 | Float.floatToRawIntBits(cropY) & 0xffffffffL;
                float widthFraction = ((CropRect) cropState.getValue()).right - ((CropRect) cropState.getValue()).left;
                float cropWidth = Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32)) * widthFraction;
                float heightFraction = ((CropRect) cropState.getValue()).bottom - ((CropRect) cropState.getValue()).top;
                float cropHeight = Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL)) * heightFraction;
                long cropSize = (long) Float.floatToRawIntBits(cropWidth) << 32 | Float.floatToRawIntBits(cropHeight) & 0xffffffffL;
                // White outline at topLeft with cropSize; the 3 goes through ScreenDensity.toPx
                // before use.
                DrawScopes.drawRect(canvas, ColorOps.WHITE, topLeft, cropSize, ScreenDensity.toPx(canvas, 3));
                // Corners are topLeft offset by (0,0), (width,0), (0,height) and (width,height);
                // the example above gives (100,30), (300,30), (100,180) and (300,180).
                corners[0] = PackedPoint.box(topLeft);
                int widthBits = (int) (cropSize >> 32);
                long topRight = PackedPoint.plus(topLeft,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits)) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                corners[1] = PackedPoint.box(topRight);
                int heightBits = (int) (cropSize & 0xffffffffL);
                float bottomOffset = Float.intBitsToFloat(heightBits);
                long bottomLeft = PackedPoint.plus(topLeft,
                        (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(bottomOffset) & 0xffffffffL);
                corners[2] = PackedPoint.box(bottomLeft);
                float rightOffset = Float.intBitsToFloat(widthBits);
                long bottomRight = PackedPoint.plus(topLeft,
                        (long) Float.floatToRawIntBits(rightOffset) << 32
                        | Float.floatToRawIntBits(bottomOffset) & 0xffffffffL);
                corners[3] = PackedPoint.box(bottomRight);
                // Each boxed corner is unpacked again and gets a white circle whose size is 7
                // passed through ScreenDensity.toPx.
                Iterator cornerIterator = CollectionsKt.listOf(corners).iterator();
                while (cornerIterator.hasNext()) {
                    long corner = PackedPoint.value(cornerIterator.next());
                    DrawScopes.drawCircle(canvas, ColorOps.WHITE, ScreenDensity.toPx(canvas, 7), corner);
                }
                return Unit.INSTANCE;
            // Receiver holds the knob's hue in degrees, and captured holds its saturation, used as
            // a fraction of the radius.
            case 23:
                MutableFloatState hueAngle = (MutableFloatState) this.receiver;
                MutableFloatState saturation = (MutableFloatState) this.captured;
                DrawScope wheelCanvas = (DrawScope) argument;
                // Steps 0 to 6 inclusive give seven hues: 0, 60 and so on up to 300, then 360
                // clamped to 359.9. The sweep therefore ends on red, as it starts.
                IntProgression steps = new IntRange(0, 6);
                ArrayList hueColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                Iterator stepIterator = steps.iterator();
                while (true) {
                    IntProgressionIterator stepCursor = (IntProgressionIterator) stepIterator;
                    if (!stepCursor.hasNext()) {
                        break;
                    }
                    int step = stepCursor.nextInt();
                    float hue = step * 60.0f;
                    if (hue > 359.9f) {
                        hue = 359.9f;
                    }
                    long hueColor = ColorOps.hsv(hue, 1.0f);
                    hueColors.add(ColorOps.box(hueColor));
                }
                // The white-to-transparent radial gradient drawn over the hue sweep fades the
                // colors toward white at the center.
                DrawScopes.drawCircle(wheelCanvas, Brushes.sweepGradient(hueColors));
                Object[] fade = new Object[2];
                long firstStop = ColorOps.WHITE;
                fade[0] = ColorOps.box(firstStop);
                long secondStop = ColorOps.TRANSPARENT;
                fade[1] = ColorOps.box(secondStop);
                List fadeColors = CollectionsKt.listOf(fade);
                DrawScopes.drawCircle(wheelCanvas, Brushes.radialGradient(fadeColors));
                // The knob offset uses cos for x and sin for y, each times half the matching
                // canvas side and the saturation. Hue 90 with saturation 0.5 on a 200x200 canvas
                // gives about (0, 50), which lies below the center because y grows downward.
                double radians = hueAngle.getFloatValue() * Math.PI / 180;
                long center = DrawScopes.center(wheelCanvas);
                double dx = Math.cos(radians) * Float.intBitsToFloat((int) (DrawScopes.size(wheelCanvas) >> 32));
                double half = 2;
                float radiusScale = saturation.getFloatValue();
                float dy = (float) (Math.sin(radians) * Float.intBitsToFloat((int) (DrawScopes.size(wheelCanvas) & 0xffffffffL)) / half
                        * saturation.getFloatValue());
                long xBits = Float.floatToRawIntBits((float) (dx / half * radiusScale));
                long knob = PackedPoint.plus(center, Float.floatToRawIntBits(dy) & 0xffffffffL | xBits << 32);
                // Draws a black circle and then a smaller white one (firstStop) at the knob; the
                // sizes 8 and 6 and the trailing 3 and 2 all go through ScreenDensity.toPx.
                DrawScopes.drawCircle(wheelCanvas, ColorOps.BLACK, ScreenDensity.toPx(wheelCanvas, 8), knob, ScreenDensity.toPx(wheelCanvas, 3));
                DrawScopes.drawCircle(wheelCanvas, firstStop, ScreenDensity.toPx(wheelCanvas, 6), knob, ScreenDensity.toPx(wheelCanvas, 2));
                return Unit.INSTANCE;
            // Argument is a boxed packed pointer position; its x is divided by the node width in
            // int pixels and clamped to 0..1, so x 450 on a 300-wide node stores 1.0 and x 75
            // stores 0.25.
            case 24:
                PointerInputScope sliderScope = (PointerInputScope) this.receiver;
                ((MutableFloatState) this.captured)
                        .setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (PackedPoint.value(argument) >> 32))
                        / (int) (app.dispatch3.PointerInputScopes.size(sliderScope) >> 32), 0.0f, 1.0f));
                return Unit.INSTANCE;
            // Maps a position to a quadrant: x at or past half the width adds 1, and y at or past
            // half the height adds 2, giving 0 top-left, 1 top-right, 2 bottom-left and 3
            // bottom-right.
            case 25:
                PointerInputScope padScope = (PointerInputScope) this.receiver;
                MutableIntState quadrant = (MutableIntState) this.captured;
                long position = PackedPoint.value(argument);
                float positionX = Float.intBitsToFloat((int) (position >> 32));
                long nodeSize = app.dispatch3.PointerInputScopes.size(padScope);
                // Half sizes use integer division, so a width of 201 splits at 100. The state is
                // written twice, first the column and then column plus row; on a 200x100 node,
                // (150, 80) stores 1 and then 3.
                quadrant.setIntValue(positionX < (int) (nodeSize >> 32) / 2 ? 0 : 1);
                quadrant.setIntValue(quadrant.getIntValue() + (Float.intBitsToFloat((int) (position & 0xffffffffL)) < (int) (nodeSize & 0xffffffffL) / 2
                        ? 0 : 2));
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sets the same fields as the other constructor but takes kind last; the first argument is
     * never stored or read.
     */
    public SwitchCallback(Object ignored, Object receiver, Object captured, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }
}
