// Stand-in for androidx.camera.core.ImageAnalysis.Builder (CameraX, served by no registry here).
package r;

import z.g0_2;

public final class a_2 {

    // 0 keeps only the latest frame while the analyzer is busy, 1 queues every frame.
    public int backpressureStrategy = 0;

    public a_2() {
    }

    public final a_2 setBackpressureStrategy(int strategy) {
        this.backpressureStrategy = strategy;
        return this;
    }

    public final g0_2 build() {
        return new g0_2(this.backpressureStrategy);
    }
}
