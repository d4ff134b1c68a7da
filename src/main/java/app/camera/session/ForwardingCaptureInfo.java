package app.camera.session;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.camera.session.b0_2;
import app.camera.session.o_2;
import app.camera.session.x1_2;

/**
 * Forwards every call to the wrapped b0_2. Only e, g, j and l are not final, so a subclass can
 * change just those four; every other call always reaches the delegate.
 */
public abstract class ForwardingCaptureInfo implements b0_2 {

    /**
     * Public and set once in the constructor with no null check, so callers can reach the wrapped
     * object directly and skip any overrides.
     */
    public final b0_2 delegate;

    public ForwardingCaptureInfo(b0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LiveData c() {
        return this.delegate.c();
    }

    @Override
    public final Set d() {
        return this.delegate.d();
    }

    @Override
    public int e() {
        return this.delegate.e();
    }

    @Override
    public final int f() {
        return this.delegate.f();
    }

    @Override
    public String g() {
        return this.delegate.g();
    }

    @Override
    public final String h() {
        return this.delegate.h();
    }

    @Override
    public final void i(o_2 callback) {
        this.delegate.i(callback);
    }

    @Override
    public int j(int deviceRotation) {
        return delegate.j(deviceRotation);
    }

    @Override
    public final Object k() {
        return this.delegate.k();
    }

    @Override
    public b0_2 l() {
        return this.delegate.l();
    }

    @Override
    public final x1_2 m() {
        return this.delegate.m();
    }

    @Override
    public final List n(int transform) {
        return delegate.n(transform);
    }

    @Override
    public final Rect o() {
        return this.delegate.o();
    }

    @Override
    public final Set p() {
        return this.delegate.p();
    }

    @Override
    public final Set q() {
        return delegate.q();
    }

    @Override
    public final void r(Executor executor, s.k_2 execution) {
        this.delegate.r(executor, execution);
    }

    @Override
    public final void s(s.k_2 handler) {
        this.delegate.s(handler);
    }
}
