/*
 * Walks an ImmutableListBase forward and backward with a cursor index, reading each element
 * through list.get. The cursor sits between elements, so nextIndex is position and previousIndex
 * is position minus one.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an ImmutableListBase by index; set, add and remove throw.
 */
public final class ImmutableListIterator implements ListIterator {
    public final ImmutableListBase list;
    /**
     * The cursor starts at the value given to the constructor, which does not check it. Callers
     * pass a start between 0 and size.
     */
    public int position;

    public ImmutableListIterator(ImmutableListBase list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from position 0 this returns element 0 and leaves position at 1.
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from position 1 this returns element 0 and leaves position at 0, so a
        // following next returns that same element.
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
