package app.util;

public abstract class SharedHolder {
    /**
     * One process-wide slot; null until something assigns it.
     */
    public static g3.f_2 instance;
}
