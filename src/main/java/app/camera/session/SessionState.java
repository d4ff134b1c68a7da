package app.camera.session;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.camera.session.b2;
import app.camera.session.j_2;
import app.camera.session.p0_2;

/**
 * The collections are final and start empty; state, inputConfiguration and handle stay null until
 * something assigns them.
 */
public abstract class SessionState {
    public final LinkedHashSet pendingKeys = new LinkedHashSet();
    public final p0_2 requestQueue = new p0_2();
    public final ArrayList completedList = new ArrayList();
    public final ArrayList failedList = new ArrayList();
    public final ArrayList pendingList = new ArrayList();
    public b2 state;
    public InputConfiguration inputConfiguration;
    public j_2 handle;
    public int stateCounter = 0;
}
