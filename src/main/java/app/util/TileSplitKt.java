/*
 * Validates a 400-int grid and a tile layout, then builds count new 400-int tiles in row-major
 * tile order, each sampled from its share of the source.
 */
package app.util;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class TileSplitKt {
    // Cuts a 20x20 source into columns x rows tiles and scales each tile back up to 20x20.
    public static final ArrayList splitTiles(int columns, int rows, int count, int[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Accepts only a 400-int source, 1 to 8 columns and rows, and 1 to min(32, columns*rows)
        // tiles; anything else throws IllegalArgumentException.
        if (400 != source.length || 1 > columns || columns >= 9 || 1 > rows || rows >= 9 || 1 > count
                || count > Math.min(32, columns * rows)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList tiles = new ArrayList<>(count);
        for (int tile = 0; tile < count; tile++) {
            int[] pixels = new int[400];
            for (int index = 0; index < 400; index++) {
                int offsetX = tile % columns * 20;
                // Nearest-neighbour sample: x is (local x + 20*tile column)/columns, so with 2
                // columns, tile 1 and local x 5 it reads (5+20)/2 = 12.
                int x = (index % 20 + offsetX) * 20 / (columns * 20);
                int offsetY = tile / columns * 20;
                int y = (index / 20 + offsetY) * 20 / (rows * 20);
                if (y > 19) {
                    y = 19;
                }
                int rowStart = y * 20;
                if (x > 19) {
                    x = 19;
                }
                pixels[index] = source[rowStart + x];
            }
            tiles.add(pixels);
        }
        return tiles;
    }
}
