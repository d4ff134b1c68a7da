// Stand-in for androidx.camera.core.impl.CameraInfoInternal (CameraX internal, served by no registry here): only the calls ForwardingCaptureInfo forwards.
package androidx.camera.core.impl;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.camera.session.CameraInfoCallback;
import app.camera.session.CameraInfoDetail;

/**
 * Declares only some of the public CameraInfoInternal's methods and holds no behaviour of its own.
 */
public interface CameraInfoInternal {
    LiveData c();

    Set d();

    int getSensorRotationDegrees();

    int getLensFacing();

    String getCameraId();

    String getImplementationType();

    void i(CameraInfoCallback callback);

    int getSensorRotationDegrees(int deviceRotation);

    Object k();

    CameraInfoInternal getImplementation();

    CameraInfoDetail m();

    List n(int format);

    Rect o();

    Set p();

    Set q();

    void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback);

    void removeSessionCaptureCallback(CameraCaptureCallback callback);
}
