/*
 * Static helpers that return a new Object array with two slots inserted, two slots removed or one
 * slot removed at pos, leaving the input array unchanged, plus a reader for a 5-bit field of an
 * int.
 */
package app.util;

import kotlin.collections.ArraysKt;

public abstract class ArrayInsertKt {
    public static final Object[] insertPair(Object[] array, int pos, Object first, Object second) {
        // Elements before pos keep their index and the rest move right by two; [a,b,c] with pos 1
        // gives [a,first,second,b,c].
        Object[] newArray = new Object[array.length + 2];
        ArraysKt.copyInto(array, newArray, 0, 0, pos);
        ArraysKt.copyInto(array, newArray, pos + 2, pos, array.length);
        newArray[pos] = first;
        newArray[pos + 1] = second;
        return newArray;
    }

    public static final Object[] removePair(int pos, Object[] array) {
        Object[] newArray = new Object[array.length - 2];
        ArraysKt.copyInto(array, newArray, 0, 0, pos);
        ArraysKt.copyInto(array, newArray, pos, pos + 2, array.length);
        return newArray;
    }

    public static final Object[] removeAt(int pos, Object[] array) {
        Object[] newArray = new Object[array.length - 1];
        ArraysKt.copyInto(array, newArray, 0, 0, pos);
        ArraysKt.copyInto(array, newArray, pos, pos + 1, array.length);
        return newArray;
    }

    public static final int extractBits(int bitmap, int which) {
        // Keeps the five bits starting at bit which; bitmap 96 (0b1100000) with which 5 gives 3.
        return (bitmap >> which) & 31;
    }
}
