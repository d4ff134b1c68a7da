/*
 * Adapts ESP provisioning response callbacks to their consumers: a coroutine waiting for raw
 * bytes, a Wi-Fi scan task, a device-info request, a chained listener, or a transport's listener
 * holder. On each call, target is cast to the type that kind expects, and the reply or failure
 * goes down the matching branch. The info branch also writes parsed results into the ESPDevice and
 * drives its handler timers.
 */
package app.device;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Handler;

import com.espressif.provisioning.DeviceConnectionEvent;
import com.espressif.provisioning.ESPDevice;
import com.espressif.provisioning.InfoRequestTask;
import com.espressif.provisioning.ListenerHolder;
import com.espressif.provisioning.WifiScanTask;
import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.listeners.WiFiScanListener;
import com.espressif.provisioning.transport.BLETransport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.wifi.proto.RespScanStatus;
import app.wifi.proto.WiFiScanPayload;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes replies by kind. 0 completes target through resumeWith, 1 handles a Wi-Fi scan reply, 2 handles
 * device info, 3 forwards to a previous listener, and any other kind goes to the listener in a
 * ListenerHolder.
 */
public final class ResponseCallback implements ResponseListener {
    public final int kind;
    /**
     * Its runtime type must match kind. A mismatch shows up as a ClassCastException on the first
     * reply or failure, not when the object is built.
     */
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(byte[] reply) {
        switch (kind) {
            case 0:
                CancellableContinuation cont = (CancellableContinuation) target;
                // When isActive() is false the reply is dropped and nothing is delivered.
                if (cont.isActive()) {
                    // A null reply counts as length 0. Replies longer than 8192 bytes fail the
                    // continuation with a SetupException, so 8192 bytes pass and 8193 fail.
                    if ((reply != null ? reply.length : 0) > 8192) {
                        String errMsg = "Invalid device response.";
                        SetupException provErr = new SetupException(errMsg, 0, null, 6);
                        Object boxed = ResultKt.createFailure(provErr);
                        cont.resumeWith(boxed);
                    } else {
                        // Null becomes an empty array, so the resumed caller always receives a
                        // byte array.
                        if (reply == null) reply = new byte[0];
                        cont.resumeWith(reply);
                    }
                }
                break;
            case 1:
                WifiScanTask scanTask = (WifiScanTask) target;
                ESPDevice scanDevice = scanTask.device;
                try {
                    // Bytes that are not a valid WiFiScanPayload throw here and go to the catch
                    // below.
                    WiFiScanPayload env = WiFiScanPayload.parseFrom(reply);
                    RespScanStatus scanStatus;
                    // When the payload case is not 13, onStatus still runs, with the default
                    // RespScanStatus in place of a parsed one.
                    if (env.payloadCase == 13) {
                        scanStatus = (RespScanStatus) env.payload;
                    } else {
                        scanStatus = RespScanStatus.DEFAULT_INSTANCE;
                    }
                    scanTask.onStatus(scanStatus);
                } catch (InvalidProtocolBufferException ex) {
                    // With no dispatcher set, the parse failure is not reported anywhere.
                    WiFiScanListener dispatcher = scanDevice.dispatcher;
                    if (dispatcher != null) {
                        RuntimeException err = new RuntimeException("Failed to get Wi-Fi status.");
						dispatcher.onWiFiScanFailed(err);
                    }
                }
                break;
            case 2:
                String jsonStrInfo = new String(reply, StandardCharsets.UTF_8);
                InfoRequestTask infoRequest = (InfoRequestTask) target;
                ESPDevice device = infoRequest.device;
                // The raw text is stored in provisioningInfo before parsing, so it is kept even
                // when it is not valid JSON.
                device.provisioningInfo = jsonStrInfo;
                // A fresh list replaces any earlier capabilities. A JSONException, e.g. from a
                // missing "prov", "ver" or "cap" key, ends parsing and keeps the entries added
                // before it.
                device.capabilities = new ArrayList();
                try {
                    JSONObject jsonInfo = new JSONObject(jsonStrInfo);
                    JSONObject provObj = jsonInfo.getJSONObject("prov");
                    String versionStr = provObj.getString("ver");
                    JSONArray capsArr = provObj.getJSONArray("cap");
                    for (int i = 0; i < capsArr.length(); i++) {
                        String capItemStr = capsArr.getString(i);
                        device.capabilities.add(capItemStr);
                    }
                } catch (JSONException ex) {
                }
                WifiInfo connectedWifiInfo = device.wifiManager.getConnectionInfo();
                if (connectedWifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    String wifiSsid = connectedWifiInfo.getSSID().replace("\"", "");
                }
                // Whether or not parsing succeeded, pendingTask is cancelled and a DeviceConnectionEvent
                // of 1 is posted on the EventBus.
                device.handler.removeCallbacks(device.pendingTask);
                org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceConnectionEvent((short) 1));
                break;
            case 3:
                ResponseListener prevListener = (ResponseListener) target;
                // A null previous listener makes forwarding a no-op, for replies here and for
                // failures below.
                if (prevListener != null) {
                    prevListener.onResponse(reply);
                }
                break;
            default:
                ListenerHolder holder = (ListenerHolder) target;
                ResponseListener responseListener = (ResponseListener) holder.listener;
                if (responseListener != null) {
                    responseListener.onResponse(reply);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Exception error) {
        switch (kind) {
            case 0:
                CancellableContinuation cont = (CancellableContinuation) target;
                // Failures reach target only while isActive() is true, boxed by createFailure like
                // the oversize error.
                if (cont.isActive()) {
                    Object boxed = ResultKt.createFailure(error);
                    cont.resumeWith(boxed);
                }
                break;
            case 1:
                WifiScanTask scanTask = (WifiScanTask) target;
                ESPDevice scanDevice = scanTask.device;
                // The failure passed in is not forwarded. The dispatcher gets a new exception with
                // a fixed message, and a null dispatcher drops it.
                WiFiScanListener dispatcher = scanDevice.dispatcher;
                if (dispatcher != null) {
                    RuntimeException err = new RuntimeException("Failed to send Wi-Fi scan command.");
					dispatcher.onWiFiScanFailed(err);
                }
                break;
            case 2:
                InfoRequestTask task = (InfoRequestTask) target;
                ESPDevice device = task.device;
                // The device's own infoTask is rescheduled, which is not necessarily the task this
                // callback holds.
                InfoRequestTask infoTask = device.infoTask;
                Handler handler = device.handler;
                int connState = device.connectionState;
                // In connection state 3 the info task is cancelled and retryTask runs after 1000
                // ms. In any other state the info task is posted again after 100 ms. Removing
                // before posting leaves at most one queued copy of infoTask from this path.
                if (connState == 3) {
                    handler.removeCallbacks(infoTask);
                    device.handler.postDelayed(device.retryTask, 1000);
                } else {
                    handler.removeCallbacks(infoTask);
					handler.postDelayed(infoTask, 100);
                }
                break;
            case 3:
                ResponseListener prevListener = (ResponseListener) target;
                if (prevListener != null) {
                    prevListener.onFailure(error);
                }
                break;
            default:
                ListenerHolder holder = (ListenerHolder) target;
                BLETransport owner = (BLETransport) holder.owner;
                // The transport is marked inactive before the listener is told, and also when no
                // listener is set.
                owner.active = false;
                ResponseListener listener = (ResponseListener) holder.listener;
                if (listener != null) {
                    listener.onFailure(error);
                }
                break;
        }
    }
}
