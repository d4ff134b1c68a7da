/*
 * Drives BLE pairing with an ESP provisioning device and keeps the setup UI state in scanState.
 * connect resets everything, registers for connection events on EventBus and starts a low-latency
 * scan whose results go to scanCallback. Connection events complete or fail commandChannel, which
 * can be awaited. Once a device is set, readJsonFromDevice sends requests to it and refreshState
 * loads the Wi-Fi networks it sees. Every disconnect bumps generation, and async work compares a
 * captured generation before writing, so results from an earlier session are dropped.
 */
package app.device

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.net.wifi.WifiManager
import app.background.SwitchCallback
import com.espressif.provisioning.DeviceConnectionEvent
import com.espressif.provisioning.ESPDevice
import com.espressif.provisioning.WiFiAccessPoint
import com.espressif.provisioning.listeners.WiFiScanListener

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class BleDeviceManager(
    context: Application,
    val repository: DeviceRepository
) {
    var joinedSsid: String? = null
    var pairedDeviceId: String? = null
    var active = false
    var connectJob: Job? = null
    var accessJson: JSONObject? = null
    var identityJson: JSONObject? = null
    // Bumped on every disconnect so stale work can detect it is outdated.
    var generation = 0L
    var scanJob: Job? = null
    var device: ESPDevice? = null
    var commandChannel: CompletableDeferred<Unit>? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Main.immediate runs
     * launched work on the main thread, at once when already on it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val scanState = MutableStateFlow(SetupState(1023))
    val context: Context = context
    val bluetoothAdapter: BluetoothAdapter? =
        context.getSystemService(BluetoothManager::class.java)?.adapter
    val scanCallback = BleScanCallback(this)

    /**
     * Returns the joined network name without its surrounding quotes, so "\"Home\"" becomes Home,
     * or an empty string when Wi-Fi info is missing, blank, "<unknown ssid>", or the lookup
     * throws.
     */
    internal fun currentSsid(): String = runCatching {
        context.getSystemService(WifiManager::class.java)?.connectionInfo?.ssid
            .takeUnless { it == "<unknown ssid>" || it.isNullOrBlank() }
            ?.removeSurrounding("\"").orEmpty()
    }.getOrDefault("")

    suspend fun readJsonFromDevice(path: String): JSONObject {
        val target = device ?: throw SetupException("Device is disconnected.")
        // A device that never answers fails the read after 15 s.
        // The request {"get": path} goes to the custom "lightsmart" endpoint (SwitchCallback 21).
        val responseBytes = withTimeout(15000L) { suspendCancellableCoroutine<ByteArray> { SwitchCallback(21, target, path).invoke(ResponseCallback(0, it)) } }
        // Bytes are decoded with the platform default charset, and a reply that is not a JSON
        // object makes the JSONObject constructor throw.
        return JSONObject(String(responseBytes))
    }

    fun disconnect() {
        // Incrementing first makes any loadDeviceState still running see a changed generation and
        // skip its write.
        generation++
        active = false
        stopScan()
        connectJob?.cancel()
        // Cancelling the pending deferred ends any wait on it with a cancellation instead of
        // leaving it suspended.
        commandChannel?.cancel()
        device?.also { it.pop = ""; it.disconnect() }
        device = null
        accessJson = null
        identityJson = null
        pairedDeviceId = null
        joinedSsid = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connection(event: DeviceConnectionEvent) {
        // Status 1 completes the deferred, and 2 or 3 fail it. Any other status, or a null
        // commandChannel, is ignored, and completing an already finished deferred has no effect.
        when (event.status.toInt()) {
            1 -> commandChannel?.complete(Unit)
            2, 3 -> commandChannel?.completeExceptionally(
                SetupException("Could not connect to the device. Hold PAIR for 5 seconds and try again.")
            )
        }
    }

    fun refreshState() {
        val target = device ?: return
        val state = scanState.value
        // Marking wifiSearching before launching keeps a second call from starting a duplicate load.
        if (state.wifiSearching) return
        scanState.value = SetupState.copy(state, null, null, true, null, false, false, null, null, false, 1015)
        // The captured generation lets loadDeviceState drop its result if disconnect runs
        // meanwhile.
        val expected = generation
        scope.launch { loadDeviceState(expected, target) }
    }

    fun connect() {
        // Resetting first unregisters from EventBus, so the register below never meets an already
        // registered subscriber, which EventBus rejects.
        disconnect()
        active = true
        EventBus.getDefault().register(this)
        val adapter = bluetoothAdapter
        // With no adapter or with Bluetooth off, the manager stays active and registered but shows
        // an error state and starts no scan.
        if (adapter == null || !adapter.isEnabled) {
            scanState.value = SetupState(767)
            return
        }
        scanState.value = SetupState(1019)
        adapter.bluetoothLeScanner.startScan(
            null,
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
            scanCallback
        )
        scanJob = scope.launch { BleWaitTask(this@BleDeviceManager, 1).invokeSuspend() }
    }

    fun stopScan() {
        scanJob?.cancel()
        // Errors from stopping the scan are ignored so that disconnect still clears the rest of
        // the state.
        try { bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback) } catch (e: Throwable) {}
    }

    // Reads the Wi-Fi networks the device sees into scanState, unless a newer pairing started.
    private suspend fun loadDeviceState(expected: Long, target: ESPDevice) {
        // Cancellation is rethrown so that cancelling the scope still ends the coroutine. Any
        // other scan failure yields null, which is stored as an empty list, with networks == null
        // passed to the copy.
        val networks = try {
            suspendCancellableCoroutine<List<WiFiAccessPoint>> { cont ->
                target.scanNetworks(object : WiFiScanListener {
                    override fun onWifiListReceived(networks: java.util.ArrayList<WiFiAccessPoint>) = cont.resume(networks)
                    override fun onWiFiScanFailed(error: RuntimeException) = cont.resumeWithException(error)
                })
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (generation != expected) return
        // Mask 903 keeps step, devices, searching, ssid, error and busy.
        scanState.value = SetupState.copy(scanState.value, null, null, false, networks.orEmpty(), true, networks == null, null, null, false, 903)
    }

}
