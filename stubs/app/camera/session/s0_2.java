// Stand-in for androidx.camera.core.impl.Config (CameraX internal, served by no registry here): only the calls ForwardingSessionState forwards.
package app.camera.session;

import java.util.Set;

public interface s0_2 {
    boolean a(h_2 key);

    Object b(h_2 key);

    Set c(h_2 key);

    Object d(h_2 key, r0_2 priority);

    Set e();

    r0_2 f(h_2 key);

    void g(e0.g_2 matcher);

    Object h(h_2 key, Object value);
}
