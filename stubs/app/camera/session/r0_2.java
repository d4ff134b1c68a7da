// Stand-in for androidx.camera.core.impl.Config.OptionPriority (CameraX internal, served by no registry here): a type, nothing more.
package app.camera.session;

public enum r0_2 {
}
