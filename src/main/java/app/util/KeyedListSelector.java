/*
 * Declares one abstract operation that takes a String key and a List and returns a List.
 */
package app.util;

import java.util.List;

public abstract class KeyedListSelector {
    public abstract List select(String key, List list);
}
