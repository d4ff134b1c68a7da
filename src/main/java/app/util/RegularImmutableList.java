/*
 * Backs an immutable list with an array of which only the first length slots count, so a longer
 * array can be used without trimming; EMPTY is one shared zero-length instance.
 */
package app.util;

public final class RegularImmutableList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    /**
     * The array is stored as given, not copied; internalLength must not exceed its length.
     */
    public RegularImmutableList(int internalLength, Object[] array) {
        this.elements = array;
        this.length = internalLength;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // dst must have room for length slots starting at index 0.
        System.arraycopy(this.elements, 0, dst, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        Object element = this.elements[index];
        // Throws NullPointerException when the slot holds null instead of returning it.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
