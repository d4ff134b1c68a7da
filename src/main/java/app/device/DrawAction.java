package app.device;

import app.wifi.ui.TintedDrawBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks one of three unrelated callbacks; 0 and 1 are checked explicitly, and any other value
 * takes the last one.
 */
public final class DrawAction implements Function1 {
    public final int kind;
    public final long colorValue;

    public DrawAction(long colorValue, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                c3.d canvas = (c3.d) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Sizes and offsets are packed as two floats in one long: x in the high bits, y in the low bits.
                float left = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.08f;
                // The rectangle covers 8–92% of the width and 35–79% of the height. On a 100×200
                // canvas that gives left 8, top 70, width 84 and height 88.
                float top = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.35f;
                float width = Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.84f;
                float height = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.44f;
                long color = this.colorValue;
                long background = a3.u_2.b(color, 0.05f);
                // The mask stops a negative y from sign-extending over x in the high 32 bits.
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                long cornerRadius = (long) Float.floatToRawIntBits(18.0f) << 32 | Float.floatToRawIntBits(18.0f) & 0xffffffffL;
                // The fill is drawn before the outlined pass of the same rectangle, so the outline
                // stays on top.
                c3.d.c0(canvas, background, topLeft, size, cornerRadius, null, 240);
                c3.d.c0(canvas, color, topLeft, size, cornerRadius, new c3.h_2(canvas.A(2.0f), 0.0f, 0, 0, 30), 224);
                // Both circles sit on the rectangle's vertical middle, which is 114 in the
                // example. The dial is at x 66.8 and the dot at x 29.
                float centerY = height / 2.0f + top;
                long dialCenter = (long) Float.floatToRawIntBits(0.7f * width + left) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                c3.d.j0(canvas, color, canvas.A(14), dialCenter, new c3.h_2(canvas.A(2.0f), 0.0f, 0, 0, 30), 104);
                c3.d.j0(canvas, a3.k0_2.d(4282353151L), canvas.A(6),
                        (long) Float.floatToRawIntBits(width * 0.25f + left) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
                // Negative y points up, so the stem runs from 65 to 20 above the dial center.
                long stemTop = z2.a_2.e(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-canvas.A(65)) & 0xffffffffL);
                long stemBottom = z2.a_2.e(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-canvas.A(20.0f)) & 0xffffffffL);
                c3.d.F(canvas, color, stemTop, stemBottom, canvas.A(3.0f), 0, 496);
                // Tips 8 to either side and 30 up both join the stem's lower end, which makes a
                // downward V.
                long leftTip = z2.a_2.e(dialCenter,
                        (long) Float.floatToRawIntBits(-canvas.A(8.0f)) << 32 | Float.floatToRawIntBits(-canvas.A(30.0f)) & 0xffffffffL);
                c3.d.F(canvas, color, leftTip,
                        z2.a_2.e(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-canvas.A(20.0f)) & 0xffffffffL),
                        canvas.A(3.0f), 0, 496);
                long rightTip = z2.a_2.e(dialCenter,
                        (long) Float.floatToRawIntBits(canvas.A(8.0f)) << 32 | Float.floatToRawIntBits(-canvas.A(30.0f)) & 0xffffffffL);
                c3.d.F(canvas, color, rightTip,
                        z2.a_2.e(dialCenter,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-canvas.A(20.0f)) & 0xffffffffL),
                        canvas.A(3.0f), 0, 496);
                return Unit.INSTANCE;
            case 1:
                x2.c_2 scope = (x2.c_2) obj;
                float halfWidth = Float.intBitsToFloat((int) (scope.S.d() >> 32)) / 2.0f;
                a3.g_2 shape = a2.a2_2.q(scope, halfWidth);
                a3.m_2 colorFilter = new a3.m_2(this.colorValue, 5);
                return scope.a(new TintedDrawBlock(halfWidth, shape, colorFilter));
            default:
                a4.j_2 semantics = (a4.j_2) obj;
                semantics.n(a2.i1_2.c, new a2.h1_2(p1.a0_2.Cursor, this.colorValue, a2.g1_2.Middle, true));
                return Unit.INSTANCE;
        }
    }
}
