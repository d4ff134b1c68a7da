// Stand-in for com.espressif.provisioning.DeviceConnectionEvent (Espressif provisioning, served by no registry here).
package com.espressif.provisioning;

/** Posted on the default EventBus: status 1 connected, 2 connection failed, 3 disconnected. */
public final class DeviceConnectionEvent {
    public final short status;

    public DeviceConnectionEvent(short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DeviceConnectionEvent(status=" + status + ")";
    }
}
