/*
 * Holds per-session bookkeeping for subclasses: insertion-ordered keys without duplicates, a
 * request queue, three lists, nullable state, input configuration and handle, and a counter
 * starting at zero.
 */
package app.camera.session;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class SessionState {
    public final LinkedHashSet pendingKeys = new LinkedHashSet();
    public final RequestQueue requestQueue = new RequestQueue();
    public final ArrayList completedList = new ArrayList();
    public final ArrayList failedList = new ArrayList();
    public final ArrayList pendingList = new ArrayList();
    public SessionStateValue state;
    public InputConfiguration inputConfiguration;
    public SessionHandle handle;
    public int stateCounter = 0;
}
