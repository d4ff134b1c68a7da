// Stand-in for com.espressif.provisioning.transport.BLETransport (Espressif provisioning, served by no registry here): carries endpoint writes to the device stand-in (standin.DeviceProvisioning) in the same process.
package com.espressif.provisioning.transport;

import com.espressif.provisioning.ListenerHolder;
import com.espressif.provisioning.listeners.ResponseListener;

import java.io.IOException;

import standin.DeviceProvisioning;

/** One GATT link. Requests go out one at a time; each is answered before the next is written. */
public final class BLETransport {
    /** True while a request is on the link; cleared when its answer or failure is in. */
    public boolean active;
    private final DeviceProvisioning.Link link;

    public BLETransport(DeviceProvisioning.Link link) {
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

    public synchronized byte[] exchange(String path, byte[] data) throws IOException {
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
