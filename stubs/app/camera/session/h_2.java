// Stand-in for androidx.camera.core.impl.Config.Option (CameraX internal, served by no registry here): a key type, nothing more.
package app.camera.session;

public abstract class h_2 {
}
