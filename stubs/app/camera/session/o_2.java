// Stand-in for a CameraX internal callback type (served by no registry here): a parameter type of b0_2.i, nothing more.
package app.camera.session;

public interface o_2 {
}
