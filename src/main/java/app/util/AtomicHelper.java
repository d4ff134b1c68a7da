package app.util;

/**
 * Gathers the reads, plain writes and compare-and-set operations on a future's listener, waiter
 * and value fields, so subclasses can choose how those fields are reached.
 */
public abstract class AtomicHelper {
    public abstract com.google.android.gms.internal.mlkit_acceleration.d getListeners(com.google.android.gms.internal.mlkit_acceleration.j_2 future);

    public abstract com.google.android.gms.internal.mlkit_acceleration.i getWaiters(com.google.android.gms.internal.mlkit_acceleration.j_2 future);

    public abstract void setNext(com.google.android.gms.internal.mlkit_acceleration.i waiter, com.google.android.gms.internal.mlkit_acceleration.i next);

    public abstract void setThread(com.google.android.gms.internal.mlkit_acceleration.i waiter, Thread thread);

    public abstract boolean casListeners(com.google.android.gms.internal.mlkit_acceleration.j_2 future, com.google.android.gms.internal.mlkit_acceleration.d expect, com.google.android.gms.internal.mlkit_acceleration.d update);

    public abstract boolean casValue(com.google.android.gms.internal.mlkit_acceleration.j_2 future, Object expect, Object update);

    public abstract boolean casWaiters(com.google.android.gms.internal.mlkit_acceleration.j_2 future, com.google.android.gms.internal.mlkit_acceleration.i expect, com.google.android.gms.internal.mlkit_acceleration.i update);
}
