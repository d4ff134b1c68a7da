// Stand-in for a CameraX internal session callback interface (served by no registry here): only the calls NoOpSessionCallback implements.
package app.camera.session;

public interface a0_2 {
    s0_2 a();

    void b(a2_2 update);

    void c(s0_2 state);

    void d();

    void f(int i);

    void g();
}
