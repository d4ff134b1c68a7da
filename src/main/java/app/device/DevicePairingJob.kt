/*
 * Runs one device setup attempt as a suspending block. It sends Wi-Fi credentials to the ESP
 * device, activates the device with the cloud API, polls until the cloud reports local access,
 * checks that this matches the pairing info, then stores the access and passes the device id to
 * the callback. Progress is published through manager.scanState as "registering", "finishing" and
 * "done". The generation captured at construction is compared with manager.generation at several
 * points, so once a newer attempt has started this one stops without changing state.
 */
package app.device

import com.espressif.provisioning.ESPDevice

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import org.json.JSONObject
import kotlinx.coroutines.withTimeout

class DevicePairingJob(
    private val manager: BleDeviceManager,
    private val ssid: String,
    private val generation: Long,
    private val device: ESPDevice,
    private val callback: PermissionResultHandler,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Join Wi-Fi only if this SSID is not already joined. joinedSsid is set only after
            // success, so a retry repeats the join.
            if (manager.joinedSsid != ssid) {
                // Waits up to 90 s for the provisioning result. A timeout raises
                // TimeoutCancellationException, which the catch block treats as an ordinary
                // failure.
                withTimeout(90000L) { suspendCancellableCoroutine<ByteArray> { device.provision(ssid, password, ResponseCallback(0, it)) } }
                manager.joinedSsid = ssid
            }
            // A newer attempt has started, so this one ends quietly and leaves the state alone.
            if (manager.generation != generation) return

            manager.scanState.value = SetupState.copy(manager.scanState.value, "registering", null, false, null, false, false, null, null, false, 1022)
            // Both values must already be set on the manager. If either is null, the
            // NullPointerException is caught below and reported as a failure.
            val pairingInfo = manager.accessJson!!
            val deviceId = manager.pairedDeviceId!!
            val api = manager.repository.api

            api.fetchJson(
                "/api/v1/devices/activate",
                method = "POST",
                body = AppUtils.jsonOf(
                    "deviceCode" to pairingInfo.getString("deviceCode"),
                    "activationSecret" to pairingInfo.getString("activationSecret"),
                    "clientDeviceID" to deviceId,
                    "name" to "Curtain Lights",
                    "identity" to manager.identityJson,
                ),
            )

            // Every SetupException is retried after 1 s, for up to 65 s in total. Any other
            // exception ends the job through the catch block.
            val activatedInfo = withTimeout(65000L) {
                // The cloud answers local-access once the device has checked in after activation.
                var access: JSONObject? = null
                while (access == null) {
                    access = try {
                        api.fetchJson("/api/v1/devices/$deviceId/local-access")
                    } catch (e: SetupException) {
                        delay(1000L)
                        null
                    }
                }
                access
            }

            // If the certificate hash or the device code differs from the pairing info, an
            // IllegalArgumentException is thrown before any access is stored.
            require(
                activatedInfo.getString("certificateSHA256") == pairingInfo.getString("certificateSHA256") &&
                    activatedInfo.getString("deviceCode") == pairingInfo.getString("deviceCode"),
            )
            if (manager.generation != generation) return

            manager.scanState.value = SetupState.copy(manager.scanState.value, "finishing", null, false, null, false, false, null, null, false, 1022)

            manager.repository.storeLocalAccess(
                DeviceAccess(
                    deviceId,
                    activatedInfo.getString("deviceCode"),
                    activatedInfo.getString("hostname"),
                    activatedInfo.getString("localToken"),
                    activatedInfo.getString("certificateSHA256"),
                    AppUtils.optNonEmptyString("bindingID", activatedInfo),
                ),
            )

            // A failed finish request does not abort the pairing.
            runCatching { manager.readJsonFromDevice("finish") }

            manager.repository.syncDevices()

            // Writes null under "pairing:" followed by the device code.
            manager.repository.store.put("pairing:" + pairingInfo.getString("deviceCode"), null)

            manager.scanState.value = SetupState.copy(manager.scanState.value, "done", null, false, null, false, false, null, null, false, 1022)

            device.pop = ""
            device.disconnect()
            callback.invoke(deviceId)
        } catch (e: Exception) {
            // Non-timeout cancellation is rethrown so that scope cancellation still propagates.
            // Timeouts fall through to the error state.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            if (manager.generation != generation) return

            // joinedSsid is set only after provisioning succeeds, so a match means the failure
            // came later, during activation or polling.
            val errorMsg = if (manager.joinedSsid == ssid) {
                "Wi-Fi is connected. Try adding the device again."
            } else {
                "Could not join Wi-Fi. Check the password and try again."
            }

            // Mask 250 keeps devices and the Wi-Fi fields; busy ends so the user can retry.
            manager.scanState.value = SetupState.copy(manager.scanState.value, "wifi", null, false, null, false, false, null, errorMsg, false, 250)
        }
    }
}
