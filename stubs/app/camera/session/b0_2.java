// Stand-in for androidx.camera.core.impl.CameraInfoInternal (CameraX internal, served by no registry here): only the calls ForwardingCaptureInfo forwards.
package app.camera.session;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface b0_2 {
    LiveData c();

    Set d();

    int e();

    int f();

    String g();

    String h();

    void i(o_2 callback);

    int j(int deviceRotation);

    Object k();

    b0_2 l();

    x1_2 m();

    List n(int format);

    Rect o();

    Set p();

    Set q();

    void r(Executor executor, s.k_2 callback);

    void s(s.k_2 callback);
}
