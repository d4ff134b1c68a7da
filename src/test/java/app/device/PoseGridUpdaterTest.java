/*
 * Runs PoseGridUpdater on ML Kit Pose objects and reads the 20x20 grid it emits from the view
 * model's events channel. The draft's colour is set to c so that lit cells can be compared
 * exactly. The updater starts from a new PoseSmoothingState, whose points are empty and whose
 * bounds are null, so the first pose is not blended with any earlier frame. The first pose must
 * become a stick figure; the second, which lacks a confident hip, must emit an all-zero grid.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.PointF;

import app.ui.BiometricAuthTask;

import com.google.mlkit.vision.pose.Pose;
import com.google.mlkit.vision.pose.PoseLandmark;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import render.PoseSmoothingState;

@RunWith(RobolectricTestRunner.class)
public class PoseGridUpdaterTest {
    private static PoseLandmark joint(int type, float x, float y, float likelihood) {
        return new PoseLandmark(type, new PointF(x, y), likelihood);
    }

    /**
     * Row-major index y * 20 + x, the same layout drawLine in PoseSmoothingState writes.
     */
    private static void set(int[] grid, int x, int y, int value) {
        grid[y * 20 + x] = value;
    }

    @Test
    public void poseLandmarksBecomeAStickFigureOnTheGrid() throws Exception {
        ControlViewModel vm = new ControlViewModel(RuntimeEnvironment.getApplication());
        int c = 0xFFFF8000;
        vm.draft.setValue(Draft.copy(vm.getDraft(), null, c, 0f, 0f, null, null, 0, null, null, false, 0f, null, false, false, false, null, 65535 ^ 2));
        BiometricAuthTask renderer = new BiometricAuthTask(1, vm, ControlViewModel.class, "emit", "emit([I)V", 0, 0, 1);
        PoseGridUpdater updater = new PoseGridUpdater(vm.deviceService.generation, vm.deviceService, renderer,
                new PoseSmoothingState(), new StepActionLambda(vm, 16), false);

        // Shoulders 100 apart at y 100, hips at y 250; the nose and a doubtful elbow are left out.
        updater.invoke(new Pose(Arrays.asList(joint(0, 150, 40, 0.99f), joint(11, 100, 100, 0.9f),
                joint(12, 200, 100, 0.9f), joint(13, 60, 180, 0.44f), joint(23, 100, 250, 0.8f), joint(24, 200, 250, 0.8f))));

        // Box side 225 (hips to half a torso above the shoulders) on 17 cells: shoulders on row 7,
        // hips on row 18, columns 6..13; the torso on column 10; the head ring around (10, 4).
        int[] expected = new int[400];
        // Taking the box centre as (150, 137.5) and cellScale as 17/225, about 0.0756, toGrid
        // gives shoulder y 100 a row of about 6.67, so row 7, and hip y 250 row 18.0; x 100 and
        // 200 give 5.72 and 13.28, so columns 6 and 13.
        for (int x = 6; x <= 13; x++) {
            set(expected, x, 7, c);
            set(expected, x, 18, c);
        }
        for (int y = 7; y <= 18; y++) set(expected, 10, y, c);
        set(expected, 10, 6, c);
        for (int x = 9; x <= 11; x++) for (int y = 3; y <= 5; y++) set(expected, x, y, x == 10 && y == 4 ? 0 : c);
        assertArrayEquals(expected, next(vm));

        // Without a confident hip nothing is drawn.
        updater.invoke(new Pose(Arrays.asList(joint(11, 100, 100, 0.9f), joint(12, 200, 100, 0.9f),
                joint(23, 100, 250, 0.8f), joint(24, 200, 250, 0.2f))));
        // The right hip's likelihood of 0.2 is too low, yet a grid is still emitted, all zeros.
        assertArrayEquals(new int[400], next(vm));
    }

    /**
     * Blocks until the next emission and takes them in order, so each invoke has to emit exactly
     * one grid for the two asserts to pair up.
     */
    private static int[] next(ControlViewModel vm) throws InterruptedException {
        return (int[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> vm.events.receive((Continuation) continuation));
    }
}
