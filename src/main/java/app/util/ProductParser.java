package app.util;

import app.device.AppUtils;
import app.device.ConnectionState;
import app.device.DeviceInfo;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductParser {
    /**
     * Only the id is validated, and it is checked before any other field is read. A missing key
     * makes getString throw JSONException.
     */
    public static DeviceInfo parseProduct(JSONObject j) throws JSONException {
        String str = j.getString("id");
        if (!AppUtils.isValidDeviceId(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String string = j.getString("id");
        String string2 = j.getString("name");
        String string3 = j.getString("model");
        String string4 = j.getString("productID");
        // Every parsed device starts in the CHECKING state.
        String string5 = j.getString("kind");
        return new DeviceInfo(string, string2, string3, string4, string5, ConnectionState.CHECKING, false, null, null);
    }
}
