package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only List: every mutator throws UnsupportedOperationException, and all reads here are
 * built only on size() and get(i).
 */
public abstract class ImmutableListBase extends AbstractCollectionBase implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    @Override // java.util.List
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Goes through indexOf, so contains(null) is always false.
        return indexOf(obj) >= 0;
    }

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
                // Random-access lists are compared by index; other lists are walked with iterators
                // so that get is not called on them.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object obj = get(i);
                        Object obj2 = list.get(i);
                        if (obj != obj2 && (obj == null || !obj.equals(obj2))) {
                            return false;
                        }
                    }
                    return true;
                }
                ImmutableListIterator immutableListIteratorListIterator = listIterator(0);
                Iterator it = list.iterator();
                while (immutableListIteratorListIterator.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object objNext = immutableListIteratorListIterator.next();
                    Object next = it.next();
                    if (objNext != next && (objNext == null || !objNext.equals(next))) {
                        return false;
                    }
                }
                // Equal only if both iterators run out together.
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int iHashCode = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List.hashCode formula so equal lists hash alike; for example, [1, 2]
            // gives (1*31+1)*31+2 = 994.
            iHashCode = (iHashCode * 31) + get(i).hashCode();
        }
        return iHashCode;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null returns -1 without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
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
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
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
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int i = toIndex - fromIndex;
        // A full range returns this, an empty range returns the shared EMPTY, and anything else
        // becomes a view i elements long.
        return i == size() ? this : i == 0 ? RegularImmutableList.EMPTY : new SubList(this, fromIndex, i);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index == size is allowed, placing the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        }
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }
}
