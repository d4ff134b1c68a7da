// Stand-in for the Espressif provisioning library's "send once the session is up" listener (custom endpoint `lightsmart`).
package app.connection;

import app.ble.BleDevice;
import app.response.ResponseListener;

/** Given to BleDevice.runWhenConnected: when the session is made, sends bytes to lightsmart for listener. */
public final class DeferredSend implements ResponseListener {
    private final BleDevice device;
    private final byte[] bytes;
    private final ResponseListener listener;

    public DeferredSend(BleDevice device, byte[] bytes, ResponseListener listener) {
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
