// Stand-in for the Espressif provisioning library's version-info request (proto-ver) that completes a BLE connection (served by no registry here).
package com.espressif.provisioning;

import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.transport.BLETransport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posted on device.handler once the link is up. The reply is kept as device.provisioningInfo with
 * prov.cap as device.capabilities, and DeviceConnectionEvent 1 goes out. A failed read is tried again
 * 100 ms later, or, when the link has dropped (connectionState 3), the link is made again 1 s later.
 */
public final class InfoRequestTask implements Runnable, ResponseListener {
    public final ESPDevice device;

    public InfoRequestTask(ESPDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        BLETransport transport = device.transport;
        if (transport == null || device.connectionState != 1) return;
        if (!transport.isOpen()) device.connectionState = 3;
        transport.send("proto-ver", "ESP".getBytes(StandardCharsets.UTF_8), this);
    }

    @Override
    public void onResponse(byte[] reply) {
        ESPDevice d = device;
        String info = new String(reply, StandardCharsets.UTF_8);
        d.provisioningInfo = info;
        d.capabilities = new ArrayList<>();
        try {
            JSONArray caps = new JSONObject(info).getJSONObject("prov").getJSONArray("cap");
            for (int i = 0; i < caps.length(); i++) d.capabilities.add(caps.getString(i));
        } catch (JSONException ignored) {
        }
        d.handler.removeCallbacks(d.pendingTask);
        d.connectionState = 2;
        EventBus.getDefault().post(new DeviceConnectionEvent((short) 1));
    }

    @Override
    public void onFailure(Exception error) {
        ESPDevice d = device;
        d.handler.removeCallbacks(d.infoTask);
        if (d.connectionState == 3) d.handler.postDelayed(d.retryTask, 1000);
        else d.handler.postDelayed(d.infoTask, 100);
    }
}
