// Stand-in for the Espressif provisioning library's pending BLE request (served by no registry here): the listener waiting on one endpoint write, and the transport it went out on.
package com.espressif.provisioning;

import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.transport.BLETransport;

public final class ListenerHolder {
    public final ResponseListener listener;
    public final BLETransport owner;

    public ListenerHolder(ResponseListener listener, BLETransport owner) {
        this.listener = listener;
        this.owner = owner;
    }
}
