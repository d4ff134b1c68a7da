// Stand-in for androidx.camera.core.ImageInfo (CameraX, served by no registry here): what is known about a frame.
package androidx.camera.core;

public interface ImageInfo {
    // Clockwise degrees (0, 90, 180 or 270) that turn the frame upright.
    int getRotationDegrees();
}
