/*
 * Set base that gives equality and hashing by contents, independent of element order and of the
 * other set's class.
 */
package app.util;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends AbstractCollectionBase implements Set {
    /**
     * Transient, so it is not serialized; nothing here assigns it.
     */
    public transient ImmutableListBase cachedList;

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            // Equal sizes plus containsAll means equal sets; a lookup that throws
            // ClassCastException or NullPointerException counts as not equal.
            try {
                if (size() == set.size()) {
                    return containsAll(set);
                }
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Sums the element hashes, with null counting as 0, so the result matches any other Set
        // holding the same elements.
        Iterator it = iterator();
        int iHashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            iHashCode += next != null ? next.hashCode() : 0;
        }
        return iHashCode;
    }
}
