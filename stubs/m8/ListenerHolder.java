// Stand-in for the Espressif provisioning library's pending BLE request (the listener waiting on one endpoint write, and the transport it went out on).
package m8;

import app.background.ListenerOwner;
import app.response.ResponseListener;

public final class ListenerHolder {
    public final ResponseListener listener;
    public final ListenerOwner owner;

    public ListenerHolder(ResponseListener listener, ListenerOwner owner) {
        this.listener = listener;
        this.owner = owner;
    }
}
