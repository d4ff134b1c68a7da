// Stand-in for an ML Kit pose-detection internal component (a registrar dependency; served by no registry here): a type only, for FrameCodec.create and app.main.SourceHolder.
package pose;

public abstract class RegistrarDependency {
}
