/*
 * Draws a fixed figure for one player onto a 20 by 20 grid and returns it as a flat row-major int
 * array. generateBoard picks one of two 13-point normalized polylines by mirror and scales each
 * point to grid coordinates. It then joins fixed pairs of points with straight rasterized segments
 * and stamps a small cross above the first point. Every drawn cell holds playerId and the rest
 * stay 0. setCell drops any point that falls outside the grid.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class BoardGenerator {
    public static int[] generateBoard(int playerId, boolean mirror) {
        List normalizedPolyline;
        // Both lists hold 13 points in the same order, so the single segment table below indexes
        // either one the same way.
        if (mirror) {
            normalizedPolyline = CollectionsKt.listOf(new Pair[]{new Pair(Double.valueOf(0.43d), Double.valueOf(0.25d)), new Pair(Double.valueOf(0.34d), Double.valueOf(0.26d)), new Pair(Double.valueOf(0.22d), Double.valueOf(0.16d)), new Pair(Double.valueOf(0.11d), Double.valueOf(0.08d)), new Pair(Double.valueOf(0.55d), Double.valueOf(0.29d)), new Pair(Double.valueOf(0.72d), Double.valueOf(0.36d)), new Pair(Double.valueOf(0.89d), Double.valueOf(0.40d)), new Pair(Double.valueOf(0.36d), Double.valueOf(0.49d)), new Pair(Double.valueOf(0.49d), Double.valueOf(0.49d)), new Pair(Double.valueOf(0.35d), Double.valueOf(0.68d)), new Pair(Double.valueOf(0.34d), Double.valueOf(0.86d)), new Pair(Double.valueOf(0.62d), Double.valueOf(0.68d)), new Pair(Double.valueOf(0.74d), Double.valueOf(0.86d))});
        } else {
            normalizedPolyline = CollectionsKt.listOf(new Pair[]{new Pair(Double.valueOf(0.44d), Double.valueOf(0.26d)), new Pair(Double.valueOf(0.34d), Double.valueOf(0.27d)), new Pair(Double.valueOf(0.21d), Double.valueOf(0.17d)), new Pair(Double.valueOf(0.1d), Double.valueOf(0.08d)), new Pair(Double.valueOf(0.55d), Double.valueOf(0.29d)), new Pair(Double.valueOf(0.73d), Double.valueOf(0.34d)), new Pair(Double.valueOf(0.9d), Double.valueOf(0.37d)), new Pair(Double.valueOf(0.36d), Double.valueOf(0.51d)), new Pair(Double.valueOf(0.51d), Double.valueOf(0.51d)), new Pair(Double.valueOf(0.36d), Double.valueOf(0.69d)), new Pair(Double.valueOf(0.33d), Double.valueOf(0.86d)), new Pair(Double.valueOf(0.55d), Double.valueOf(0.69d)), new Pair(Double.valueOf(0.6d), Double.valueOf(0.86d))});
        }
        // Scale the normalized points onto the 20x20 board grid
        ArrayList boardPolyline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(normalizedPolyline, 10));
        // Example: (0.1, 0.08) maps to (round 2.0, round 1.0) = (2, 1), and (0.9, 0.37) maps to
        // (round 17.2, round 7.38) = (17, 7).
        for (Pair element : (Iterable<Pair>) normalizedPolyline) {
            double xRaw = ((Number) element.getFirst()).doubleValue();
            double yRaw = ((Number) element.getSecond()).doubleValue();
            boardPolyline.add(new Pair(MathKt.roundToInt(((xRaw - 0.1d) * 19) + 2), MathKt.roundToInt(((yRaw - 0.08d) * 22) + 1)));
        }
        int[] board = new int[400];
        // Each pair names two indices into boardPolyline, and all of them lie in 0..12, so every
        // point list must keep at least 13 entries or get will throw.
        for (Pair segment : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(0, 1), new Pair(1, 2), new Pair(2, 3), new Pair(0, 4), new Pair(4, 5), new Pair(5, 6), new Pair(1, 7), new Pair(4, 8), new Pair(7, 8), new Pair(7, 9), new Pair(9, 10), new Pair(8, 11), new Pair(11, 12)})) {
            int segIndex0 = ((Number) segment.getFirst()).intValue();
            int segIndex1 = ((Number) segment.getSecond()).intValue();
            Pair start = (Pair) boardPolyline.get(segIndex0);
            Pair end = (Pair) boardPolyline.get(segIndex1);
            int startX = ((Number) start.getFirst()).intValue();
            int startY = ((Number) start.getSecond()).intValue();
            int endX = ((Number) end.getFirst()).intValue();
            int endY = ((Number) end.getSecond()).intValue();
            // The step count is the larger axis distance, so consecutive steps move at most one
            // cell along each axis; from (2, 1) to (17, 7) it is 15, and y advances 0.4 per step
            // before rounding.
            int length = Math.max(Math.abs(startX - endX), Math.abs(startY - endY));
            // Coincident endpoints give 0, which would make the interpolation below divide by
            // zero; with 1 the start cell is simply painted twice.
            if (length < 1) length = 1;
            // The loop includes i == length so both endpoints are painted.
            for (int i = 0; i <= length; i++) {
                int interpX = MathKt.roundToInt(((double) (endX - startX)) * i / length + startX);
                int interpY = MathKt.roundToInt(((double) (endY - startY)) * i / length + startY);
                setCell(playerId, interpX, interpY, board);
            }
        }
        Pair origin = (Pair) boardPolyline.get(0);
        int originX = ((Number) origin.getFirst()).intValue();
        int originY = ((Number) origin.getSecond()).intValue();
        // Together with the loop below, this paints a vertical run from originY - 4 to originY -
        // 1, crossed by a three-cell bar at originY - 3.
        setCell(playerId, originX, originY - 1, board);
        for (int dy = -4; dy <= -2; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                if (dy == -3 || dx == 0) {
                    setCell(playerId, originX + dx, originY + dy, board);
                }
            }
        }
        return board;
    }

    /**
     * Uses the row-major index y * 20 + x; coordinates outside 0..19 are ignored rather than
     * wrapping into a neighbouring row.
     */
    public static final void setCell(int player, int x, int y, int[] board) {
        if (x >= 0 && x < 20 && y >= 0 && y < 20) {
            board[(y * 20) + x] = player;
        }
    }
}
