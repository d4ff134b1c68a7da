/*
 * Presents another CameraInfoInternal as its own, keeping no state beyond the wrapped object. Each
 * query returns the delegate's answer unchanged, and callback registration and removal act on the
 * delegate. A subclass changes behaviour by overriding the open methods and falls back to the
 * delegate for the rest.
 */
package app.camera.session;

import android.graphics.Rect;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Forwards every call to the wrapped CameraInfoInternal. Only getSensorRotationDegrees (both),
 * getCameraId and getImplementation are not final, so a subclass can change just those four; every
 * other call always reaches the delegate.
 */
public abstract class ForwardingCaptureInfo implements CameraInfoInternal {

    /**
     * Set once by the constructor and read by every method. Nothing checks it for null, so a null
     * delegate fails with a NullPointerException on the first forwarded call.
     */
    public final CameraInfoInternal delegate;

    public ForwardingCaptureInfo(CameraInfoInternal delegate) {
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
    public int getSensorRotationDegrees() {
        return this.delegate.getSensorRotationDegrees();
    }

    @Override
    public final int getLensFacing() {
        return this.delegate.getLensFacing();
    }

    @Override
    public String getCameraId() {
        return this.delegate.getCameraId();
    }

    @Override
    public final String getImplementationType() {
        return this.delegate.getImplementationType();
    }

    @Override
    public final void i(CameraInfoCallback callback) {
        this.delegate.i(callback);
    }

    @Override
    public int getSensorRotationDegrees(int deviceRotation) {
        return delegate.getSensorRotationDegrees(deviceRotation);
    }

    @Override
    public final Object k() {
        return this.delegate.k();
    }

    @Override
    public CameraInfoInternal getImplementation() {
        return this.delegate.getImplementation();
    }

    @Override
    public final CameraInfoDetail m() {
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
    public final void addSessionCaptureCallback(Executor executor, CameraCaptureCallback execution) {
        this.delegate.addSessionCaptureCallback(executor, execution);
    }

    @Override
    public final void removeSessionCaptureCallback(CameraCaptureCallback handler) {
        this.delegate.removeSessionCaptureCallback(handler);
    }
}
