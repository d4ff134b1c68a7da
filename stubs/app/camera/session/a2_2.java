// Stand-in for a CameraX internal callback payload type (served by no registry here): a parameter type of a0_2.b, nothing more.
package app.camera.session;

public interface a2_2 {
}
