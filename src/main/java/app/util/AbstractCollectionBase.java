package app.util;

import java.util.AbstractCollection;

/**
 * Base of the read-only collections: a collection that may expose its backing array (internalArray
 * from getOffset, internalLength entries long) and copies itself into an array.
 */
public abstract class AbstractCollectionBase extends AbstractCollection {
    // Copies the elements into dst from index 0 and returns how many were written.
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Object element : this) {
            dst[i++] = element;
        }
        return i;
    }

    // Null when the elements are not held in one array.
    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
