// Stand-in for com.espressif.provisioning.DeviceConnectionEvent (Espressif provisioning, served by no registry here).
package ble;

/** Posted on the default EventBus: status 1 connected, 2 connection failed, 3 disconnected. */
public final class ConnectionEvent {
    public final short status;

    public ConnectionEvent(short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ConnectionEvent(status=" + status + ")";
    }
}
