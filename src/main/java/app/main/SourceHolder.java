package app.main;

/**
 * Holds one source given at construction, and the final field cannot be reassigned afterwards.
 */
public final class SourceHolder {
    public final a9.a_2 source;

    public SourceHolder(a9.a_2 source) {
        this.source = source;
    }
}
