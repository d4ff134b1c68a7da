/*
 * Read-only List base that builds every query on the subclass's size() and get(i). All mutators
 * throw UnsupportedOperationException, and iteration goes through ImmutableListIterator starting
 * at a checked position. Lookups and equality scan by index, so subclasses should give
 * constant-time get, as RandomAccess advertises. subList returns this, the shared empty list or a
 * SubList view, and never copies elements.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractCollectionBase implements List, RandomAccess {
    /**
     * Shared by every empty list, so iterating an empty list allocates nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    @Override // java.util.List
    public final void add(int index, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Goes through indexOf, so contains(null) is always false.
     */
    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /**
     * dst must have at least size() slots; the return value is the number of elements written,
     * starting at index 0.
     */
    @Override
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List list = (List) object;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared by index; any other list falls through to the
                // paired iterator walk below.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object element = get(i);
                        Object other = list.get(i);
                        if (element != other && (element == null || !element.equals(other))) {
                            return false;
                        }
                    }
                    return true;
                }
                ImmutableListIterator ours = listIterator(0);
                Iterator it = list.iterator();
                while (ours.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object element = ours.next();
                    Object other = it.next();
                    if (element != other && (element == null || !element.equals(other))) {
                        return false;
                    }
                }
                // Equal only if the other iterator is exhausted too, which covers a list whose
                // size() and iteration disagree.
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        // Uses the java.util.List formula: for [1, 2] the hash goes 1, then 31 + 1 = 32, then 32 *
        // 31 + 2 = 994.
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        // Null is never searched for, so a null element always reports -1.
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        // Throws if the range is invalid for the current size, before any view is built.
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A full range returns this, an empty range returns the shared EMPTY, and anything else
        // becomes a view length elements long.
        return length == size() ? this : length == 0 ? RegularImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index may equal size, which positions the iterator after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        }
        // An empty list can only pass the check with index 0, so the shared EMPTY_ITERATOR fits
        // every case.
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int index, Object e) {
        throw new UnsupportedOperationException();
    }
}
