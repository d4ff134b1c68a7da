// Stand-in for the Espressif provisioning library's BLE transport: carries endpoint writes to the device stand-in (standin.DeviceProvisioning) in the same process.
package app.background;

import app.response.ResponseListener;

import java.io.IOException;

import m8.ListenerHolder;
import standin.DeviceProvisioning;

/** One GATT link. Requests go out one at a time; each is answered before the next is written. */
public final class ListenerOwner {
    /** True while a request is on the link; cleared when its answer or failure is in. */
    public boolean active;
    private final DeviceProvisioning.Link link;

    public ListenerOwner(DeviceProvisioning.Link link) {
        this.link = link;
    }

    /** Writes data to the endpoint named path and hands the device's answer to listener. */
    public void send(String path, byte[] data, ResponseListener listener) {
        ListenerHolder request = new ListenerHolder(listener, this);
        byte[] reply;
        try {
            reply = exchange(path, data);
        } catch (IOException e) {
            request.owner.active = false;
            request.listener.onFailure(e);
            return;
        }
        request.listener.onResponse(reply);
    }

    synchronized byte[] exchange(String path, byte[] data) throws IOException {
        if (!link.isOpen()) throw new IOException("BLE link is closed.");
        active = true;
        try {
            return link.write(path, data);
        } catch (RuntimeException e) {
            throw new IOException("Write to " + path + " failed: " + e.getMessage(), e);
        } finally {
            active = false;
        }
    }

    public boolean isOpen() {
        return link.isOpen();
    }

    public void close() {
        link.close();
    }
}
