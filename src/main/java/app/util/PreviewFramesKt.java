package app.util;

import kotlin.Pair;

import render.PoseSmoothingState;

/**
 * Preview of the Motion mode before it is applied: the 20 x 20 light shows a stick figure in the
 * draft colour, as the pose mirror draws a person (see PoseGridUpdater).
 */
public abstract class PreviewFramesKt {
    /**
     * 400 ARGB pixels, row by row: a figure with raised arms on black. chinese names the language
     * of the reference pose image shown beside it; both images show the same pose.
     */
    public static final int[] colorFrames(int color, boolean chinese) {
        int[] grid = new int[400];
        int pixel = color | 0xff000000;
        // head
        for (int y = 1; y <= 3; y++) {
            PoseSmoothingState.drawLine(pixel, grid, new Pair(8, y), new Pair(10, y));
        }
        // body, arms and legs
        PoseSmoothingState.drawLine(pixel, grid, new Pair(9, 5), new Pair(9, 12));
        PoseSmoothingState.drawLine(pixel, grid, new Pair(9, 6), new Pair(4, 2));
        PoseSmoothingState.drawLine(pixel, grid, new Pair(9, 6), new Pair(14, 2));
        PoseSmoothingState.drawLine(pixel, grid, new Pair(9, 12), new Pair(5, 18));
        PoseSmoothingState.drawLine(pixel, grid, new Pair(9, 12), new Pair(13, 18));
        return grid;
    }
}
