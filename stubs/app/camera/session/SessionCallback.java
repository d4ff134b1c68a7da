// Stand-in for a CameraX internal session callback interface (served by no registry here): only the calls NoOpSessionCallback implements.
package app.camera.session;

import androidx.camera.core.impl.Config;

public interface SessionCallback {
    Config a();

    void b(SessionUpdate update);

    void c(Config state);

    void d();

    void f(int i);

    void g();
}
