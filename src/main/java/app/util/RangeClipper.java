package app.util;

import app.text.OffsetMapping;
import app.text.RangePacker;

public abstract class RangeClipper {
    /**
     * Adjusts outer after inner is removed. A range lying wholly after inner shifts left by
     * inner's size, so outer 10..20 after inner 2..5 moves down. A range lying before inner is
     * left unchanged.
     */
    public static final long clipRange(long outer, long inner) {
        int start = OffsetMapping.low(outer);
        int end = OffsetMapping.high(outer);
        // Strict comparisons mean ranges that only touch do not count as overlapping.
        boolean overlaps = OffsetMapping.low(inner) < OffsetMapping.high(outer) && OffsetMapping.low(outer) < OffsetMapping.high(inner);
        if (overlaps) {
            // If inner covers all of outer, outer collapses to an empty range at inner's start.
            if (OffsetMapping.low(inner) <= OffsetMapping.low(outer) && OffsetMapping.high(outer) <= OffsetMapping.high(inner)) {
                start = OffsetMapping.low(inner);
                end = start;
            } else if (OffsetMapping.low(outer) <= OffsetMapping.low(inner) && OffsetMapping.high(inner) <= OffsetMapping.high(outer)) {
                end -= OffsetMapping.size(inner);
            } else if (start < OffsetMapping.high(inner) && OffsetMapping.low(inner) <= start) {
                start = OffsetMapping.low(inner);
                end -= OffsetMapping.size(inner);
            } else {
                end = OffsetMapping.low(inner);
            }
        } else if (end > OffsetMapping.low(inner)) {
            start -= OffsetMapping.size(inner);
            end -= OffsetMapping.size(inner);
        }
        return RangePacker.pack(start, end);
    }
}
