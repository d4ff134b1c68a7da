/*
 * Draws a device icon onto a Compose Canvas. The icon is a rounded rectangle placed by fractions
 * of the canvas size, an outlined ring and a smaller dot at the rectangle's vertical centre, and a
 * vertical stem with a V-shaped head ending above the ring. Every shape uses colorValue except the
 * dot, which uses a fixed color, and the rectangle's fill, which is derived from colorValue.
 * Because positions come from the live canvas size, the icon scales with its container.
 */
package app.device;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.dispatch.ColorOps;
import drawing.DrawScopes;
import geometry.PackedPoint;
import units.ScreenDensity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 draws the device outline on a Canvas; any other kind draws nothing.
 */
public final class DrawAction implements Function1 {
    public final int kind;
    public final long colorValue;

    public DrawAction(long colorValue, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                DrawScope canvas = (DrawScope) receiver;
                // The receiver must be a non-null DrawScope; any other type fails the cast with
                // ClassCastException.
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Sizes and offsets are packed as two floats in one long: x in the high bits, y in the low bits.
                float left = Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32)) * 0.08f;
                float top = Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL)) * 0.35f;
                float width = Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32)) * 0.84f;
                float height = Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL)) * 0.44f;
                long color = this.colorValue;
                // The fill color is built by ColorOps.alpha with 0.05. It is drawn first so the
                // outline drawn next lies on top of it, because later draw calls cover earlier
                // ones.
                long background = ColorOps.alpha(color, 0.05f);
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                // The 18 corner radius goes in as raw pixels for both axes, unlike the stroke
                // widths and offsets, which pass through ScreenDensity.toPx.
                long cornerRadius = (long) Float.floatToRawIntBits(18.0f) << 32 | Float.floatToRawIntBits(18.0f) & 0xffffffffL;
                // This call has no width argument; the next call repeats the same rectangle with a
                // width from toPx(2.0f), giving an outline over the fill.
                DrawScopes.drawRoundRect(canvas, background, topLeft, size, cornerRadius);
                DrawScopes.drawRoundRect(canvas, color, topLeft, size, cornerRadius, ScreenDensity.toPx(canvas, 2.0f));
                // Worked example on a 1000 by 500 canvas: left 80, top 175, width 840, height 220,
                // so centerY is 285. The ring centre then sits at x 668 and the dot at x 290.
                float centerY = height / 2.0f + top;
                long dialCenter = (long) Float.floatToRawIntBits(0.7f * width + left) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // The ring's radius is toPx(14) and its width is toPx(2.0f). The dot drawn next
                // has no width argument.
                DrawScopes.drawCircle(canvas, color, ScreenDensity.toPx(canvas, 14), dialCenter, ScreenDensity.toPx(canvas, 2.0f));
                DrawScopes.drawCircle(canvas, ColorKt.Color(4282353151L), ScreenDensity.toPx(canvas, 6),
                        (long) Float.floatToRawIntBits(width * 0.25f + left) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                // Negative y offsets move up, because Canvas y grows downward. The stem therefore
                // runs from 65 to 20 units above the ring centre.
                long stemTop = PackedPoint.plus(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 65)) & 0xffffffffL);
                long stemBottom = PackedPoint.plus(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 20.0f)) & 0xffffffffL);
                DrawScopes.drawLine(canvas, color, stemTop, stemBottom, ScreenDensity.toPx(canvas, 3.0f));
                // The two tips sit 8 units left and right and 30 units up from the ring centre.
                // Each is joined to the stem's lower end 20 units up, so the head points down
                // toward the ring.
                long leftTip = PackedPoint.plus(dialCenter,
                        (long) Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 8.0f)) << 32 | Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 30.0f)) & 0xffffffffL);
                DrawScopes.drawLine(canvas, color, leftTip,
                        PackedPoint.plus(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 20.0f)) & 0xffffffffL),
                        ScreenDensity.toPx(canvas, 3.0f));
                long rightTip = PackedPoint.plus(dialCenter,
                        (long) Float.floatToRawIntBits(ScreenDensity.toPx(canvas, 8.0f)) << 32 | Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 30.0f)) & 0xffffffffL);
                DrawScopes.drawLine(canvas, color, rightTip,
                        PackedPoint.plus(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-ScreenDensity.toPx(canvas, 20.0f)) & 0xffffffffL),
                        ScreenDensity.toPx(canvas, 3.0f));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
