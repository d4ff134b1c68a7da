/*
 * Each function passes its receiver and arguments unchanged to one static helper. Only the
 * argument order is adapted, as in optNonEmptyString, where the helper takes the object last.
 */
package app.device

import org.json.JSONArray
import org.json.JSONObject

// Kotlin call forms of the AppUtils helpers and of DeviceInfo.copy that the .kt files use.

fun JSONObject.optNonEmptyString(key: String): String? = AppUtils.optNonEmptyString(key, this)

fun JSONArray.toObjectList(): List<JSONObject> = AppUtils.toObjectList(this) as List<JSONObject>

fun JSONArray.toStringList(): List<String> = AppUtils.toStringList(this) as List<String>

fun ByteArray.sha256Hex(): String = AppUtils.sha256Hex(this)

/**
 * Each parameter defaults to the receiver's current value, so a caller names only the fields it
 * changes. The trailing 0 is passed through to the static copy as is.
 */
fun DeviceInfo.copy(
    name: String? = this.name,
    model: String? = this.model,
    productID: String? = this.productID,
    route: ConnectionState = this.route,
    on: Boolean = this.on,
    state: JSONObject? = this.state,
    info: JSONObject? = this.info,
): DeviceInfo = DeviceInfo.copy(this, name, model, productID, route, on, state, info, 0)
