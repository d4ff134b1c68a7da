package app.tasks;

import java.util.Comparator;

/**
 * Orders candidates by ascending priority value. A candidate without a priority sorts after one
 * that has a priority.
 */
public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE;

    static {
        INSTANCE = new PriorityComparator();
    }

    @Override
    public final int compare(Object value, Object value2) {
        final Priority priority = ((Candidate) value).priority;
        final Priority priority2 = ((Candidate) value2).priority;
        if (priority == null) {
            return priority2 == null ? 0 : 1;
        }
        if (priority2 == null) {
            return -1;
        }
        return priority.value - priority2.value;
    }
}
