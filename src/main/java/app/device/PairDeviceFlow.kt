/*
 * Pairs a nearby BLE device. It connects through the ESP provisioning library, checks the
 * advertised provisioning info and asks the server for a proof-of-possession that matches the
 * device's nonce and proof. It then opens a secured session with that value and reads and checks
 * the device's identity and access records. Results go into the manager's device, identityJson,
 * accessJson and pairedDeviceId fields, and the scan state moves to the Wi-Fi step. The generation
 * argument is compared with the manager's current generation, so an attempt that has been replaced
 * leaves the shared state alone.
 */
package app.device

import com.espressif.provisioning.ESPDevice

import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

internal suspend fun BleDeviceManager.pairDeviceFlow(
    device: NearbyDevice,
    generation: Long,
) {
    // Any failed require throws IllegalArgumentException, which the catch turns into the generic
    // retry message; only SetupException messages reach the user as written.
    try {
        repository.createWorkspace()
        val ble = ESPDevice(context)
        this.device = ble
        commandChannel = CompletableDeferred()
        ble.connect(device.device, device.service)
        // The link wait and the info polling share one 20-second budget, with up to 30 getInfo
        // polls 100 ms apart after the link event; a timeout is caught below as an ordinary
        // failure.
        withTimeout(20_000L) {
            // The link is up once the device posts ConnectionEvent 1 (BleWaitTask 0 waits for it).
            BleWaitTask(this@pairDeviceFlow, 0).invokeSuspend()
            repeat(30) {
                if (ble.getInfo()) return@withTimeout
                delay(100L)
            }
            throw SetupException("Device did not reach GATT MTU stage.")
        }

        // The device info is the proto-ver reply the link read.
        require(
            JSONObject(ble.provisioningInfo)
                .getJSONObject("prov").getInt("sec_ver") == 1
        )
        val lightsmart = JSONObject(ble.provisioningInfo)
            .getJSONObject("lightsmart")
        require(lightsmart.getString("ver") == "2")
        val capabilities = lightsmart.getJSONArray("cap").toStringList()
        require(capabilities.size == 3)
        // Capabilities are advertised as "key=value" entries.
        val capabilityMap = capabilities.fold(mutableMapOf<String, String>()) { values, capability ->
            val pair = capability.split("=")
            require(pair.size == 2)
            values[pair[0]] = pair[1]
            values
        }
        require(capabilityMap.keys == setOf("code", "nonce", "proof"))
        val pairingCode = capabilityMap.getValue("code")
        require(Pattern.compile("[A-Z0-9][A-Z0-9-]{5,99}").matcher(pairingCode).matches())
        // The code pattern needs at least 6 characters, so takeLast(6) always yields 6; for
        // example, code "AB-123456" must come with the advertised name "LS_123456".
        require(device.name == "LS_" + pairingCode.takeLast(6))
        listOf("nonce", "proof").forEach { key ->
            require(Pattern.compile("[a-f0-9]{64}").matcher(capabilityMap.getValue(key)).matches())
        }

        // The server must echo the code and nonce and return a 64-hex pop; the cast fails if the
        // reply is not a JSON object.
        val proof = repository.api.fetchJson(
            path = "/api/v1/hardware/pairing-proof",
            method = "POST",
            body = AppUtils.jsonOf(
                "deviceCode" to pairingCode,
                "nonce" to capabilityMap["nonce"],
                "proof" to capabilityMap["proof"]
            )
        ) as JSONObject
        require(
            proof.getString("deviceCode") == pairingCode &&
                proof.getString("nonce") == capabilityMap["nonce"] &&
                Pattern.compile("[a-f0-9]{64}")
                    .matcher(proof.getString("pop"))
                    .matches()
        )
        ble.pop = proof.getString("pop")
        // The Security 1 session is made with pop; a failure fails the pairing.
        withTimeout(15_000L) {
            suspendCancellableCoroutine<ByteArray> { ble.runWhenConnected(ResponseCallback(0, it)) }
        }
        identityJson = readJsonFromDevice("identity")
        accessJson = readJsonFromDevice("access")

        // A null from either read throws here, and the catch treats that as a failed pairing.
        val identity = identityJson!!
        val access = accessJson!!
        require(
            identity.getString("serialNumber") == pairingCode &&
                access.getString("deviceCode") == pairingCode &&
                access.getInt("protocolVersion") == 1
        )
        require(access.getString("activationSecret").length in 32..128)
        val deviceCode = access.getString("deviceCode")
        val hostname = access.getString("hostname")
        val localToken = access.getString("localToken")
        val certificateSha256 = access.getString("certificateSHA256")
        access.optNonEmptyString("bindingID")
        require(
            Pattern.compile("[A-Z0-9-]{6,99}").matcher(deviceCode).matches()
        )
        require(Pattern.compile("[a-z0-9-]{1,63}").matcher(hostname).matches())
        require(Pattern.compile("[A-Za-z0-9_-]{32,95}").matcher(localToken).matches())
        require(Pattern.compile("[a-f0-9]{64}").matcher(certificateSha256).matches())

        // Re-pairing the same code reuses its stored id, so pairedDeviceId stays stable across
        // pairings.
        val binding = repository.store.readJson("pairing:$pairingCode")
        pairedDeviceId = binding?.optNonEmptyString("id") ?: "hw-${AppUtils.newRequestId()}"
        repository.store.writeJson("pairing:$pairingCode", AppUtils.jsonOf("id" to pairedDeviceId))

        // A newer attempt has changed the manager's generation, so this stale run returns without
        // touching scanState.
        if (this.generation != generation) return
        // Mask 122 keeps devices and the Wi-Fi fields; busy ends so that "Connect" can be pressed.
        scanState.value = SetupState.copy(scanState.value, "wifi", null, false, null, false, false, currentSsid(), null, false, 122)
        refreshState()
    } catch (error: Exception) {
        // Outside cancellation propagates, while a withTimeout expiry is handled as a pairing
        // failure.
        if (error is CancellationException && error !is TimeoutCancellationException) {
            throw error
        }
        // Only the current attempt disconnects and resets to search; a stale attempt's error is
        // dropped.
        if (this.generation == generation) {
            this.device?.disconnect()
            // Mask 762 keeps everything but step and error.
            scanState.value = SetupState.copy(
                scanState.value, "search", null, false, null, false, false, null,
                (error as? SetupException)?.message
                    ?: "Could not connect to the device. Hold PAIR for 5 seconds and try again.",
                false, 762,
            )
        }
    }
}

/**
 * Pairs a device found by the scan (AsyncActionLambda launches it as bleManager.connectJob).
 */
class PairDeviceFlow(
    private val manager: BleDeviceManager,
    private val device: NearbyDevice,
    private val generation: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the flow in the calling coroutine; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        manager.pairDeviceFlow(device, generation)
    }
}
