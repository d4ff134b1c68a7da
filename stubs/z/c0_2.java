// Stand-in for androidx.camera.core.ImageAnalysis.Analyzer (CameraX, served by no registry here).
package z;

import capture.Frame;

public interface c0_2 {
    // The analyzer owns the frame and must close it; the next frame comes only after that.
    void analyze(Frame image);
}
