// Stand-in for androidx.camera.core.impl.Config.OptionMatcher (CameraX internal, served by no registry here): a parameter type of s0_2.g, nothing more.
package e0;

public interface g_2 {
}
