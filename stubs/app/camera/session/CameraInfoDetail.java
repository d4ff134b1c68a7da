// Stand-in for a CameraX internal type (served by no registry here): the result type of CameraInfoInternal.m, nothing more.
package app.camera.session;

public interface CameraInfoDetail {
}
