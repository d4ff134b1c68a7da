// Stand-in for androidx.camera.core.Preview.Builder (CameraX, served by no registry here).
package r0;

import z.e1_2;

public final class e_2 {

    public e_2() {
    }

    public final e1_2 build() {
        return new e1_2();
    }
}
