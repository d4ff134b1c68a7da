/*
 * Implements SessionCallback with methods that do nothing; a() always returns null, so a caller
 * reading a config from it must handle null.
 */
package app.camera.session;

import androidx.camera.core.impl.Config;

public final class NoOpSessionCallback implements SessionCallback {
    @Override
    public final Config a() {
        return null;
    }

    @Override
    public final void b(SessionUpdate update) {
    }

    @Override
    public final void c(Config state) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void f(int i) {
    }

    @Override
    public final void g() {
    }
}
