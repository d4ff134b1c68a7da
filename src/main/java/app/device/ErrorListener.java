package app.device;

/**
 * Receives the error of a background load (DeferredLoadTask mode 0 delivers it).
 */
public interface ErrorListener {
    void onError(Exception error);
}
