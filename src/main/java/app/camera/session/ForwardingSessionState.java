package app.camera.session;

import java.util.Set;

import app.camera.session.h_2;
import app.camera.session.r0_2;
import app.camera.session.s0_2;

/**
 * Each default hands the call to delegate() unchanged, so an implementer supplies only delegate()
 * and overrides just the calls whose behaviour should differ.
 */
public interface ForwardingSessionState extends s0_2 {
    s0_2 delegate();

    @Override
    default boolean a(h_2 key) {
        return delegate().a(key);
    }

    @Override
    default Object b(h_2 key) {
        return delegate().b(key);
    }

    @Override
    default Set c(h_2 key) {
        return delegate().c(key);
    }

    @Override
    default Object d(h_2 key, r0_2 priority) {
        return delegate().d(key, priority);
    }

    @Override
    default Set e() {
        return delegate().e();
    }

    @Override
    default r0_2 f(h_2 key) {
        return delegate().f(key);
    }

    @Override
    default void g(e0.g_2 matcher) {
        delegate().g(matcher);
    }

    @Override
    default Object h(h_2 key, Object value) {
        return delegate().h(key, value);
    }
}
