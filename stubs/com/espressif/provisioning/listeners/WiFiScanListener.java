// Stand-in for com.espressif.provisioning.listeners.WiFiScanListener (Espressif provisioning, served by no registry here).
package com.espressif.provisioning.listeners;

import com.espressif.provisioning.WiFiAccessPoint;

import java.util.ArrayList;

/** What scanNetworks hands over. */
public interface WiFiScanListener {
    void onWifiListReceived(ArrayList<WiFiAccessPoint> networks);

    void onWiFiScanFailed(RuntimeException error);
}
