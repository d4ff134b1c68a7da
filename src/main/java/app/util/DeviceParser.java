/*
 * Turns one device JSON object into a DeviceInfo, checking the id with AppUtils.isValidDeviceId
 * before reading the other fields; every parsed device starts in ConnectionState.CHECKING.
 */
package app.util;

import app.device.AppUtils;
import app.device.ConnectionState;
import app.device.DeviceInfo;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceParser {
    public static DeviceInfo parseDevice(JSONObject json) throws JSONException {
        String checkedId = json.getString("id");
        // A rejected id throws IllegalArgumentException, so no DeviceInfo is built; a missing key
        // throws JSONException from getString.
        if (!AppUtils.isValidDeviceId(checkedId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String id = json.getString("id");
        String name = json.getString("name");
        String model = json.getString("model");
        String productId = json.getString("productID");
        String kind = json.getString("kind");
        return new DeviceInfo(id, name, model, productId, kind, ConnectionState.CHECKING, false, null, null);
    }
}
