package app.device

import app.background.CoroutineBody
import app.ble.BleDevice
import app.ui.dispatch.ParamsBundle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class DevicePairingJob(
    private val manager: BleDeviceManager,
    private val ssid: String,
    private val generation: Long,
    private val device: BleDevice,
    private val callback: PermissionResultHandler,
    private val password: String,
) : SuspendLambda() {
    suspend fun invokeSuspend() {
        try {
            // Join Wi-Fi only if this SSID is not already joined. lastName is set only after
            // success, so a retry repeats the join.
            if (manager.lastName != ssid) {
                withTimeout(90000L, ParamsBundle(device, ssid, password))
                manager.lastName = ssid
            }
            // A newer pairing has started, so this one stops without touching shared state.
            if (manager.generation != generation) return

            manager.scanState.value = manager.scanState.value.copy(step = "registering")
            val pairingInfo = manager.deviceInfo!!
            val deviceId = manager.lastAddress!!
            val api = manager.repository.api

            api.fetchJsonDefaults(
                "/api/v1/devices/activate",
                method = "POST",
                body = jsonOf(
                    "deviceCode" to pairingInfo.getString("deviceCode"),
                    "activationSecret" to pairingInfo.getString("activationSecret"),
                    "clientDeviceID" to deviceId,
                    "name" to "Curtain Lights",
                    "identity" to manager.deviceStatus,
                ),
            )

            // Wait up to 65 s for the device to report itself activated.
            val activatedInfo = withTimeout(65000L, CoroutineBody(manager, deviceId))

            // The activated device must match the pairing info on both certificate and code. A
            // mismatch throws and is reported through the catch below.
            require(
                activatedInfo.getString("certificateSHA256") == pairingInfo.getString("certificateSHA256") &&
                    activatedInfo.getString("deviceCode") == pairingInfo.getString("deviceCode"),
            )
            if (manager.generation != generation) return

            manager.scanState.value = manager.scanState.value.copy(step = "finishing")

            manager.repository.storeLocalAccess(
                DeviceAccess(
                    id = deviceId,
                    deviceCode = activatedInfo.getString("deviceCode"),
                    hostname = activatedInfo.getString("hostname"),
                    localToken = activatedInfo.getString("localToken"),
                    certificateSHA256 = activatedInfo.getString("certificateSHA256"),
                    bindingID = optNonEmptyString("bindingID", activatedInfo),
                ),
            )

            // A failed finish request does not abort the pairing.
            runCatching { manager.readJsonFromDevice("finish") }

            manager.repository.syncDevices()

            // Drop the stored pending-pairing entry now that access is saved.
            manager.repository.store.put("pairing:" + pairingInfo.getString("deviceCode"), null)

            manager.scanState.value = manager.scanState.value.copy(step = "done")

            device.setPassword("")
            device.disconnect()
            callback.invoke(deviceId)
        } catch (e: Exception) {
            // Outside cancellation propagates. A timeout is handled as a pairing failure.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            if (manager.generation != generation) return

            // The message depends on whether the Wi-Fi join had already succeeded.
            val errorMsg = if (manager.lastName == ssid) {
                "Wi-Fi is connected. Try adding the device again."
            } else {
                "Could not join Wi-Fi. Check the password and try again."
            }

            manager.scanState.value = manager.scanState.value.copy(step = "wifi", wifiError = errorMsg)
        }
    }
}
