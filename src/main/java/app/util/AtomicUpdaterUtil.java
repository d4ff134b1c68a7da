/*
 * Compare-and-set on a future's field through a field updater, retrying a failed attempt while the
 * field still holds expect.
 */
package app.util;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUpdaterUtil {
    public static boolean casWithRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
            androidx.concurrent.futures.AbstractResolvableFuture future, Object expect, Object update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }
}
