// Stand-in for androidx.camera.core.impl.CameraCaptureCallback (CameraX internal, served by no registry here): a parameter type of b0_2.r/s, nothing more.
package s;

public abstract class k_2 {
}
