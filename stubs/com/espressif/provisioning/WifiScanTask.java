// Stand-in for the Espressif provisioning library's Wi-Fi scan over prov-scan (scan start, status, results) on behalf of a device (served by no registry here).
package com.espressif.provisioning;

import app.device.ResponseCallback;
import app.wifi.proto.CmdScanResult;
import app.wifi.proto.CmdScanStart;
import app.wifi.proto.CmdScanStatus;
import app.wifi.proto.RespScanResult;
import app.wifi.proto.RespScanStatus;
import app.wifi.proto.WiFiScanPayload;
import app.wifi.proto.WiFiScanResult;

import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.listeners.WiFiScanListener;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the device to scan (blocking), reads the status until the scan is finished (onStatus), then reads the
 * results four at a time and hands them to device.dispatcher. Failures reach
 * device.dispatcher.onWiFiScanFailed.
 */
public final class WifiScanTask implements Runnable, ResponseListener {
    private static final int START = 0, STATUS = 1, RESULTS = 2;

    public final ESPDevice device;
    private final ArrayList<WiFiAccessPoint> found = new ArrayList<>();
    private int stage = START;
    private int total;

    public WifiScanTask(ESPDevice device) {
        this.device = device;
    }

    /** Sends the command of the current stage. */
    @Override
    public void run() {
        Session session = device.client;
        if (session == null) {
            onFailure(new IllegalStateException("Device is disconnected."));
            return;
        }
        WiFiScanPayload cmd = new WiFiScanPayload();
        if (stage == START) {
            CmdScanStart config = new CmdScanStart();
            config.blocking_ = true;
            config.periodMs_ = 120;
            cmd.msg_ = 0;
            cmd.payloadCase = 10;
            cmd.payload = config;
        } else if (stage == STATUS) {
            cmd.msg_ = 2;
            cmd.payloadCase = 12;
            cmd.payload = new CmdScanStatus();
        } else {
            CmdScanResult range = new CmdScanResult();
            range.startIndex_ = found.size();
            range.count_ = Math.min(4, total - found.size());
            cmd.msg_ = 4;
            cmd.payloadCase = 14;
            cmd.payload = range;
        }
        // The status reply goes through the app's ResponseCallback (kind 1), which hands the status to onStatus.
        session.send("prov-scan", cmd.toByteArray(), stage == STATUS ? new ResponseCallback(1, this) : this);
    }

    /** The scan status: read it again 100 ms later until the scan is finished, then read the results. */
    public void onStatus(RespScanStatus status) {
        if (!status.scanFinished_) {
            device.handler.postDelayed(this, 100);
            return;
        }
        total = status.resultCount_;
        stage = RESULTS;
        if (total > 0) run();
        else deliver();
    }

    @Override
    public void onResponse(byte[] reply) {
        // What comes next is decided first, so that a listener's own exception is not taken for a bad reply.
        Runnable next;
        try {
            if (stage == START) {
                if (WiFiScanPayload.parseFrom(reply).msg_ != 1) throw new IOException("not a scan start reply");
                stage = STATUS;
                next = this;
            } else {
                int before = found.size();
                readResults(reply);
                next = found.size() >= total || found.size() == before ? this::deliver : this;
            }
        } catch (IOException | RuntimeException e) {
            fail("Failed to get Wi-Fi status.");
            return;
        }
        next.run();
    }

    @Override
    public void onFailure(Exception error) {
        fail("Failed to send Wi-Fi scan command.");
    }

    private void deliver() {
        WiFiScanListener listener = device.dispatcher;
        if (listener != null) listener.onWifiListReceived(new ArrayList<>(found));
    }

    private void fail(String message) {
        WiFiScanListener listener = device.dispatcher;
        if (listener != null) listener.onWiFiScanFailed(new RuntimeException(message));
    }

    /** RespScanResult (WiFiScanPayload field 15): repeated WiFiScanResult entries = 1. */
    private void readResults(byte[] reply) throws IOException {
        WiFiScanPayload env = WiFiScanPayload.parseFrom(reply);
        if (env.msg_ != 5 || env.status_ != 0 || env.payloadCase != 15) throw new IOException("not a scan result reply");
        for (WiFiScanResult entry : ((RespScanResult) env.payload).entries_) {
            ByteString bssid = entry.bssid_;
            StringBuilder mac = new StringBuilder();
            for (int k = 0; k < bssid.size(); k++) mac.append(k == 0 ? "" : ":").append(String.format("%02x", bssid.byteAt(k) & 255));
            found.add(new WiFiAccessPoint(entry.ssid_.toStringUtf8(), entry.channel_, entry.rssi_, mac.toString(), entry.auth_));
        }
    }
}
