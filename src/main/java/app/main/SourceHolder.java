package app.main;

/**
 * Wraps one pose.RegistrarDependency in a final field set at construction.
 */
public final class SourceHolder {
    public final pose.RegistrarDependency source;

    public SourceHolder(pose.RegistrarDependency source) {
        this.source = source;
    }
}
