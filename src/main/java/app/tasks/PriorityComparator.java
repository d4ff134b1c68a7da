/*
 * Orders Candidates by ascending priority value and puts candidates without a priority after all
 * others; INSTANCE is a shared stateless instance.
 */
package app.tasks;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE;

    static {
        INSTANCE = new PriorityComparator();
    }

    @Override
    public final int compare(Object first, Object second) {
        final Priority firstPriority = ((Candidate) first).priority;
        final Priority secondPriority = ((Candidate) second).priority;
        if (firstPriority == null) {
            return secondPriority == null ? 0 : 1;
        }
        if (secondPriority == null) {
            return -1;
        }
        // For values 3 and 5 this returns -2, so 3 sorts first.
        return firstPriority.value - secondPriority.value;
    }
}
