/*
 * Presents a slice of parent without copying it. Index i maps to parent index offset + i.
 */
package app.util;

/**
 * View of length elements of parent, starting at offset.
 */
public final class SubList extends ImmutableListBase {
    public final transient ImmutableListBase parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Checking against length makes indexes beyond the slice throw, even when parent holds
        // elements there.
        IndexChecks.checkIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
