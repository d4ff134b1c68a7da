/*
 * Draws paintColors as a grid of rounded squares, 20 per row in row-major order, centered in the
 * DrawScope it is invoked on. invoke works out one cell size from the scope's width and height.
 * Then, for each color, it picks a fixed color when the RGB bits are zero, or otherwise uses the
 * color itself, passed through lut when allowOff is set, and draws a square inset within its cell.
 */
package app.device;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PixelGridPainter implements Function1 {
    public final int[] paintColors;
    public final boolean allowOff;
    public final int[] lut;

    public PixelGridPainter(boolean allowOff, int[] paintColors, int[] lut) {
        this.paintColors = paintColors;
        this.allowOff = allowOff;
        this.lut = lut;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        // size() packs the width into its high 32 bits and the height into its low 32 bits, each as
        // float bits.
        float width = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
        float columns = 20;
        // The cell size fits 20 cells into the smaller of width and height, then shrinks by 0.91;
        // e.g. a 400 by 300 scope gives min(20, 15) × 0.91 = 13.65.
        float cellSize = Math.min(width / columns, Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 0xffffffffL)) / columns) * 0.91F;
        float totalWidth = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
        float gridSize = columns * cellSize;
        float half = 2;
        float offsetX = (totalWidth - gridSize) / half;
        // Both offsets center a 20 by 20 block: with 13.65 cells the block is 273 wide, so offsetX
        // is (400 − 273) / 2 = 63.5 and offsetY is (300 − 273) / 2 = 13.5.
        float offsetY = (Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 0xffffffffL)) - gridSize) / half;
        int[] colors = this.paintColors;
        int index = 0;
        for (int color : colors) {
            int nextIndex = index + 1;
            long drawColor;
            if ((0xffffff & color) == 0) {
                // Unlit pixel
                drawColor = ColorKt.Color(4279968304L);
            } else {
                // The lut indices run from 0 to 255, so lut needs at least 256 entries, and the
                // incoming alpha is replaced by 0xff.
                if (this.allowOff) {
                    // Remap each RGB channel through the lookup table, fully opaque
                    int[] lut = this.lut;
                    int upperChannels = lut[color >>> 16 & 0xff] << 16 | 0xff000000 | lut[color >>> 8 & 0xff] << 8;
                    color = lut[color & 0xff] | upperChannels;
                }
                drawColor = ColorKt.Color(color);
            }
            float x = index % 20 * cellSize + offsetX;
            float y = index / 20 * cellSize + offsetY;
            long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            // Each square covers 78% of its cell, which leaves a gap between neighbours, and its
            // corners are rounded to 15% of the cell.
            float side = 0.78F * cellSize;
            long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
            float radius = 0.15F * cellSize;
            long radiusBits = Float.floatToRawIntBits(radius);
            DrawScopes.drawRoundRect(drawScope, drawColor, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
