// Stand-in for com.espressif.provisioning.listeners.ResponseListener (Espressif provisioning, served by no registry here).
package com.espressif.provisioning.listeners;

/** The answer to one request on a BLE endpoint: the reply bytes, or why there is none. */
public interface ResponseListener {
    void onResponse(byte[] reply);

    void onFailure(Exception error);
}
