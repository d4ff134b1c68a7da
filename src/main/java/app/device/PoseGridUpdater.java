/*
 * Turns one detected pose into a 20x20 color grid and hands it to the renderer, but only when the
 * captured generation still equals the session's. Confident body landmarks are collected first. If
 * both shoulders and both hips are present, positions are blended with the previous frame's points
 * held in the shared PoseSmoothingState. A square bounding box is then computed and blended too,
 * and limbs, torso lines and a head ring are drawn in the draft color. When any of those four is
 * missing, the smoothing state is cleared and an all-zero grid is still sent. Each matching call
 * reads and overwrites the smoothing state, so its output depends on the previous matching call.
 */
package app.device;

import com.google.mlkit.vision.pose.Pose;
import com.google.mlkit.vision.pose.PoseLandmark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.ui.BiometricAuthTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import render.PoseSmoothingState;

// Draws the detected pose onto a 20x20 pixel grid
public final class PoseGridUpdater implements Function1 {
    // Captured session data reference
    public final int generation;
    /**
     * Its generation is compared with the captured one on each call; a mismatch returns Unit
     * without touching the grid, the smoothing state or the renderer.
     */
    public final DeviceService session;

    // Captured UI components
    public final BiometricAuthTask renderer;
    /**
     * Shared across calls: points holds the last smoothed position per landmark id, and bounds
     * holds the last smoothed box as [centerX, centerY, size] or null.
     */
    public final PoseSmoothingState smoothingState;
    /**
     * Supplies the fill color through its view model's draft.
     */
    public final StepActionLambda controller;
    /**
     * Passed unchanged to every toGrid conversion.
     */
    public final boolean mirrored;

    public PoseGridUpdater(
        int generation,
        DeviceService session,
        BiometricAuthTask renderer,
        PoseSmoothingState smoothingState,
        StepActionLambda controller,
        boolean mirrored
    ) {
        this.generation = generation;
        this.session = session;
        this.renderer = renderer;
        this.smoothingState = smoothingState;
        this.controller = controller;
        this.mirrored = mirrored;
    }

    @Override
    public final Object invoke(Object p) {
        Pose result = (Pose) p;
        if (generation == session.generation) {
            Intrinsics.checkNotNull(result);
            // Every lit cell gets this color, and cells left untouched stay 0.
            int pixel = controller.viewModel.getDraft().color;

            // Row-major layout: cell (x, y) lives at index y * 20 + x.
            int[] grid = new int[20 * 20];

            // Only these landmark types are kept; any other type is discarded even when its
            // likelihood is high.
            List<Integer> bodyIds = CollectionsKt.listOf(new Integer[]{11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27, 28});
            List allLandmarks = result.allLandmarks;
            Intrinsics.checkNotNullExpressionValue(allLandmarks, "getAllPoseLandmarks(...)");

            // Filter confident landmarks from the pose
            List confidentLandmarks = (List) new ArrayList();
            ListIterator landmarkIterator = allLandmarks.listIterator(0);
            while (landmarkIterator.hasNext()) {
                Object lm = (Object) landmarkIterator.next();
                // A landmark is kept only if its likelihood is at least 0.45 and its type is in
                // bodyIds. For example, 0.45 passes and 0.44 is dropped.
                if (((PoseLandmark) lm).likelihood >= 0.45f && bodyIds.contains(Integer.valueOf(((PoseLandmark) lm).type)))
                    confidentLandmarks.add(lm);
            }

            // Capacity is derived from the filtered count with a floor of 16, and it only serves
            // as a sizing hint for the map.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(confidentLandmarks, 10));
            if (mapCapacity < 16) mapCapacity = 16;

            // Keyed by landmark type, so a repeated type would overwrite the earlier position.
            Map<Integer, Pair> keypoints = new LinkedHashMap<>(mapCapacity);
            for (Object element : confidentLandmarks) {
                PoseLandmark pose = (PoseLandmark) element;
                keypoints.put(
                    Integer.valueOf(pose.type),
                    new Pair(pose.position.x, pose.position.y)
                );
            }

            // All four ids must be present before anything is drawn, because they feed the
            // shoulder and hip midpoints and the torso lines below.
            List<Integer> importantIds = CollectionsKt.listOf(new Integer[]{11, 12, 23, 24});

            boolean allCritical = true;
            for (Object idObj : importantIds) {
                int id = (Integer) idObj;
                if (!keypoints.containsKey(id)) {
                    allCritical = false;
                    break;
                }
            }

            // No cells are drawn in this branch, so the renderer receives a grid of zeros.
            if (!allCritical) {
                // Without both shoulders and hips the smoothing state is reset
                smoothingState.points = MapsKt.emptyMap();
                smoothingState.bounds = null;
            } else {
                // Smooth the landmark positions
                Map<Integer, Pair> smoothedKeypoints = new LinkedHashMap<>(MapsKt.mapCapacity(keypoints.size()));
                Iterator keypointIter = keypoints.entrySet().iterator();
                while (keypointIter.hasNext()) {
                    Map.Entry entry = (Map.Entry) keypointIter.next();
                    Integer landmarkId = (Integer) entry.getKey();
                    Pair newPoint = (Pair) entry.getValue();

                    // Exponential smoothing uses 40% previous and 60% new. For example, previous x
                    // 100 and new x 200 give 100*0.4 + 200*0.6 = 160. A landmark absent from the
                    // previous map keeps its new position unchanged.
                    Pair previousPoint = (Pair) ((Map) smoothingState.points).get(landmarkId);
                    if (previousPoint != null) {
                        float smoothedX = (
                            ((Number) previousPoint.getFirst()).floatValue() * 0.4f
                        ) + (((Number) newPoint.getFirst()).floatValue() * 0.6f);
                        float smoothedY = (
                            ((Number) previousPoint.getSecond()).floatValue() * 0.4f
                        ) + (((Number) newPoint.getSecond()).floatValue() * 0.6f);
                        newPoint = new Pair(smoothedX, smoothedY);
                    }

                    smoothedKeypoints.put(landmarkId, newPoint);
                }
                // Replacing the whole map drops ids not seen this frame, so a landmark that
                // reappears later starts unsmoothed.
                smoothingState.points = smoothedKeypoints;

                // Get body region midpoints
                Pair shoulderCenter = PoseSmoothingState.midpoint(smoothedKeypoints, 11, 12);
                float shoulderHeight = ((Number) shoulderCenter.getSecond()).floatValue();

                Pair hipCenter = PoseSmoothingState.midpoint(smoothedKeypoints, 23, 24);
                float hipHeight = ((Number) hipCenter.getSecond()).floatValue();

                // The floor of 1 keeps the top-edge extension below non-zero even when shoulders
                // and hips sit at the same height.
                float torsoVerticalSpan = Math.abs(hipHeight - shoulderHeight);
                if (torsoVerticalSpan < 1f) torsoVerticalSpan = 1f;

                // Calculate bounding box
                Iterator boundsIter = smoothedKeypoints.values().iterator();
                // The map holds at least the four checked ids at this point, so these empty checks
                // cannot fire here.
                if (!boundsIter.hasNext()) throw new NoSuchElementException();
                float firstX = ((Number) ((Pair) boundsIter.next()).getFirst()).floatValue();
                while (boundsIter.hasNext()) firstX = Math.min(
                    firstX,
                    ((Number) ((Pair) boundsIter.next()).getFirst()).floatValue()
                );

                boundsIter = smoothedKeypoints.values().iterator();
                if (!boundsIter.hasNext()) throw new NoSuchElementException();
                float lastX = ((Number) ((Pair) boundsIter.next()).getFirst()).floatValue();
                while (boundsIter.hasNext()) lastX = Math.max(
                    lastX,
                    ((Number) ((Pair) boundsIter.next()).getFirst()).floatValue()
                );

                boundsIter = smoothedKeypoints.values().iterator();
                if (!boundsIter.hasNext()) throw new NoSuchElementException();
                float firstY = ((Number) ((Pair) boundsIter.next()).getSecond()).floatValue();
                while (boundsIter.hasNext()) firstY = Math.min(
                    firstY,
                    ((Number) ((Pair) boundsIter.next()).getSecond()).floatValue()
                );

                // Pulls the top edge up to at least half a torso span above the shoulder line. For
                // example, shoulders at y 200 and hips at 300 give a span of 100, so the top is at
                // most 150.
                firstY = Math.min(firstY, shoulderHeight - (0.5f * torsoVerticalSpan));

                boundsIter = smoothedKeypoints.values().iterator();
                if (!boundsIter.hasNext()) throw new NoSuchElementException();
                float lastY = ((Number) ((Pair) boundsIter.next()).getSecond()).floatValue();
                while (boundsIter.hasNext()) lastY = Math.max(
                    lastY,
                    ((Number) ((Pair) boundsIter.next()).getSecond()).floatValue()
                );

                float boxWidth = lastX - firstX;
                float boxHeight = lastY - firstY;
                // The box is square, taking the larger of width and height with a minimum of 1,
                // and is centered on the midpoint of the extents.
                float boxSize = Math.max(boxWidth, boxHeight);
                if (boxSize < 1f) boxSize = 1f;

                float centerX = (firstX + lastX) / 2f;
                float centerY = (firstY + lastY) / 2f;

                // Smooth bounding box bounds
                float[] newBounds = new float[] {centerX, centerY, boxSize};
                float[] previousBounds = (float[]) smoothingState.bounds;
                if (previousBounds != null) {
                    float[] smoothedBounds = new float[3];
                    int coordIndex = 0;
                    while (coordIndex < 3) {
                        // The box uses heavier smoothing than the points: 70% previous and 30%
                        // new. For example, previous size 100 and new size 200 give 130.
                        smoothedBounds[coordIndex] = 0.7f * previousBounds[coordIndex]
                            + 0.3f * newBounds[coordIndex];
                        coordIndex++;
                    }
                    newBounds = smoothedBounds;
                }
                smoothingState.bounds = newBounds;

                // Maps the box size onto 17 cells of the 20-cell grid. For example, a box size of
                // 170 gives 0.1 cells per position unit.
                float cellScale = 17f / newBounds[2];

                // Draw body skeleton
                for (Object connectionObj : CollectionsKt.listOf(new Pair[]{
                    new Pair(Integer.valueOf(11), Integer.valueOf(13)),
                    new Pair(Integer.valueOf(13), Integer.valueOf(15)),
                    new Pair(Integer.valueOf(12), Integer.valueOf(14)),
                    new Pair(Integer.valueOf(14), Integer.valueOf(16)),
                    new Pair(Integer.valueOf(23), Integer.valueOf(25)),
                    new Pair(Integer.valueOf(25), Integer.valueOf(27)),
                    new Pair(Integer.valueOf(24), Integer.valueOf(26)),
                    new Pair(Integer.valueOf(26), Integer.valueOf(28))
                })) {
                    Pair connection = (Pair) connectionObj;
                    int startId = ((Number) connection.getFirst()).intValue();
                    int endId = ((Number) connection.getSecond()).intValue();
                    // A limb segment is drawn only when both of its endpoints passed the filter; a
                    // missing landmark just skips the segments that touch it.
                    if (smoothedKeypoints.containsKey(Integer.valueOf(startId))
                            && smoothedKeypoints.containsKey(Integer.valueOf(endId))) {
                        Pair gridStart = PoseSmoothingState.toGrid(
                            newBounds, cellScale, mirrored,
                            (Pair) MapsKt.getValue(smoothedKeypoints, Integer.valueOf(startId))
                        );
                        Pair gridEnd = PoseSmoothingState.toGrid(
                            newBounds, cellScale, mirrored,
                            (Pair) MapsKt.getValue(smoothedKeypoints, Integer.valueOf(endId))
                        );
                        PoseSmoothingState.drawLine(pixel, grid, gridStart, gridEnd);
                    }
                }

                // The shoulder and hip midpoints in grid space are computed once and reused for
                // the spine line and the head position.
                Pair gridShoulder = PoseSmoothingState.toGrid(
                    newBounds, cellScale, mirrored, shoulderCenter
                );
                Pair gridHip = PoseSmoothingState.toGrid(
                    newBounds, cellScale, mirrored, hipCenter
                );

                // Connect body parts with lines
                PoseSmoothingState.drawLine(pixel, grid, PoseSmoothingState.toGrid(
                    newBounds, cellScale, mirrored,
                    (Pair) MapsKt.getValue(smoothedKeypoints, Integer.valueOf(11))
                ), PoseSmoothingState.toGrid(
                    newBounds, cellScale, mirrored,
                    (Pair) MapsKt.getValue(smoothedKeypoints, Integer.valueOf(12))
                ));

                PoseSmoothingState.drawLine(pixel, grid, gridShoulder, gridHip);

                PoseSmoothingState.drawLine(pixel, grid, PoseSmoothingState.toGrid(
                    newBounds, cellScale, mirrored,
                    (Pair) MapsKt.getValue(smoothedKeypoints, Integer.valueOf(23))
                ), PoseSmoothingState.toGrid(
                    newBounds, cellScale, mirrored,
                    (Pair) MapsKt.getValue(smoothedKeypoints, Integer.valueOf(24))
                ));

                // Draw the head above the shoulder centre
                int headX = RangesKt.coerceIn(((Number) gridShoulder.getFirst()).intValue(), 1, 18);
                int headY = RangesKt.coerceIn(((Number) gridShoulder.getSecond()).intValue() - 3, 1, 16);

                // Lights the cell just below the 3x3 block; with headY at most 16 this row is at
                // most 18, so the bounds check always passes.
                int centerRow = headY + 2;
                if (headX >= 0 && headX < 20 && centerRow >= 0 && centerRow < 20) {
                    grid[(centerRow * 20) + headX] = pixel;
                }

                // Fills the 3x3 block around the head center with the color but writes 0 at the
                // center itself, which leaves a hollow ring. This overwrites any line already
                // drawn through those nine cells.
                int offsetX = -1;
                while (offsetX < 2) {
                    int offsetY = -1;
                    while (offsetY < 2) {
                        boolean isCenter = (offsetX == 0) && (offsetY == 0);
                        int renderX = headX + offsetX;
                        int renderY = headY + offsetY;
                        int cellValue = isCenter ? 0 : pixel;

                        if (renderX >= 0 && renderX < 20 && renderY >= 0 && renderY < 20) {
                            grid[(renderY * 20) + renderX] = cellValue;
                        }
                        offsetY++;
                    }
                    offsetX++;
                }
            }

            // Send grid data to renderer
            renderer.invoke(grid);
        }
        return Unit.INSTANCE;
    }
}
