package render;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Smoothing state of the pose mirror and the helpers that put a pose on the 20x20 grid. points
 * holds the last smoothed landmark positions by id, bounds the last smoothed box {centreX,
 * centreY, side}; PoseGridUpdater reads and replaces both on every frame.
 */
public final class PoseSmoothingState {
    public Map points = MapsKt.emptyMap();

    public float[] bounds;

    /** Halfway between landmarks a and b of points. */
    public static Pair midpoint(Map points, int a, int b) {
        Pair first = (Pair) MapsKt.getValue(points, Integer.valueOf(a));
        Pair second = (Pair) MapsKt.getValue(points, Integer.valueOf(b));
        return new Pair(
            Float.valueOf((((Number) first.getFirst()).floatValue() + ((Number) second.getFirst()).floatValue()) / 2f),
            Float.valueOf((((Number) first.getSecond()).floatValue() + ((Number) second.getSecond()).floatValue()) / 2f)
        );
    }

    /**
     * Image position to grid cell. The box centre lands on the grid centre and cellScale cells
     * span one image unit, so a box side of 17 cells stays inside columns and rows 1..18;
     * mirrored flips the columns. Cells outside the grid are clamped to its edge.
     */
    public static Pair toGrid(float[] bounds, float cellScale, boolean mirrored, Pair point) {
        int x = RangesKt.coerceIn(MathKt.roundToInt((((Number) point.getFirst()).floatValue() - bounds[0]) * cellScale + 9.5f), 0, 19);
        int y = RangesKt.coerceIn(MathKt.roundToInt((((Number) point.getSecond()).floatValue() - bounds[1]) * cellScale + 9.5f), 0, 19);
        return new Pair(Integer.valueOf(mirrored ? 19 - x : x), Integer.valueOf(y));
    }

    /** Sets every cell on the straight line from a to b (both included) to pixel. */
    public static void drawLine(int pixel, int[] grid, Pair a, Pair b) {
        int x = ((Number) a.getFirst()).intValue();
        int y = ((Number) a.getSecond()).intValue();
        int endX = ((Number) b.getFirst()).intValue();
        int endY = ((Number) b.getSecond()).intValue();
        int dx = Math.abs(endX - x);
        int dy = -Math.abs(endY - y);
        int stepX = x < endX ? 1 : -1;
        int stepY = y < endY ? 1 : -1;
        int error = dx + dy;
        while (true) {
            if (x >= 0 && x < 20 && y >= 0 && y < 20) {
                grid[(y * 20) + x] = pixel;
            }
            if (x == endX && y == endY) {
                return;
            }
            int twice = error * 2;
            if (twice >= dy) {
                error += dy;
                x += stepX;
            }
            if (twice <= dx) {
                error += dx;
                y += stepY;
            }
        }
    }
}
