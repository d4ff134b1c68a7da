/*
 * Computes the final element of an integer progression, so loops with a step can stop exactly on a
 * reachable value.
 */
package app.main;

public abstract class Progressions {
    // Last element reached when stepping from start towards end with the given step.
    public static final int progressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, for example -7 % 3 is -1, so a negative
                // remainder is shifted into the range 0 to step - 1.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                // Example: start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so the
                // result is 9, the last value of 0, 3, 6, 9.
                return end - diff;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int diff = (startMod - endMod) % negatedStep;
                if (diff < 0) {
                    diff += negatedStep;
                }
                // Example: start 10, end 0, step -3 gives startMod 1, endMod 0, diff 1, so the
                // result is 1, the last value of 10, 7, 4, 1.
                return diff + end;
            }
        }
        // An empty range, such as start at or past end for a positive step, returns end unchanged.
        return end;
    }
}
