// Stand-in for a CameraX internal type (served by no registry here): the result type of b0_2.m, nothing more.
package app.camera.session;

public interface x1_2 {
}
