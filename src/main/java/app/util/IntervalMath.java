/*
 * Computes a step count from an interval size, a raw value and a next step value, taking different
 * branches depending on allowWrap.
 */
package app.util;

public abstract class IntervalMath {
    /**
     * With size 10: raw 3, next 8 gives 7 either way; raw 12, next 15 gives 3 with wrap and 0
     * without.
     */
    public static final int computeClampedSteps(int intervalSize, int rawValue, int nextStepValue, boolean allowWrap) {
        if (rawValue >= nextStepValue) {
            return allowWrap ? 0 : nextStepValue - rawValue;
        }
        if (allowWrap ? nextStepValue - rawValue > intervalSize : rawValue <= intervalSize) {
            if (!allowWrap) {
                return intervalSize - rawValue;
            }
        } else {
            if (allowWrap ? rawValue > intervalSize : nextStepValue - rawValue <= intervalSize) {
                return allowWrap ? nextStepValue - rawValue : 0;
            }
            if (allowWrap) {
                return intervalSize - rawValue;
            }
        }
        return intervalSize;
    }
}
