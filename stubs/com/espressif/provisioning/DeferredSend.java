// Stand-in for the Espressif provisioning library's "send once the session is up" listener (served by no registry here): custom endpoint `lightsmart`.
package com.espressif.provisioning;

import com.espressif.provisioning.listeners.ResponseListener;

/** Given to ESPDevice.runWhenConnected: when the session is made, sends bytes to lightsmart for listener. */
public final class DeferredSend implements ResponseListener {
    private final ESPDevice device;
    private final byte[] bytes;
    private final ResponseListener listener;

    public DeferredSend(ESPDevice device, byte[] bytes, ResponseListener listener) {
        this.device = device;
        this.bytes = bytes;
        this.listener = listener;
    }

    @Override
    public void onResponse(byte[] reply) {
        device.client.send("lightsmart", bytes, listener);
    }

    @Override
    public void onFailure(Exception error) {
        listener.onFailure(error);
    }
}
