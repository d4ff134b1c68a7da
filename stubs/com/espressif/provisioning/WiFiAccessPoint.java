// Stand-in for com.espressif.provisioning.WiFiAccessPoint (Espressif provisioning, served by no registry here).
package com.espressif.provisioning;

/** One network a device scan found; auth is the wifi_constants WifiAuthMode number (0 open). */
public final class WiFiAccessPoint {
    public final String ssid;
    public final int channel;
    public final int rssi;
    public final String bssid;
    public final int auth;

    public WiFiAccessPoint(String ssid, int channel, int rssi, String bssid, int auth) {
        this.ssid = ssid;
        this.channel = channel;
        this.rssi = rssi;
        this.bssid = bssid;
        this.auth = auth;
    }

    @Override
    public String toString() {
        return "WiFiAccessPoint(" + ssid + ", channel " + channel + ", " + rssi + " dBm, auth " + auth + ")";
    }
}
