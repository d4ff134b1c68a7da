/*
 * Runs the device-screen actions that ControlViewModel.runBusy launches, chosen by an integer kind
 * stored in DeviceActionCoroutine. Each public constructor packs its arguments into the untyped
 * first and second fields, and invoke casts them back when it calls the matching top-level
 * function. Those functions reach the server through model.account and write their results into
 * the model's observable state. The import paths set pendingImport before replacing the draft and
 * pushing it, and the firmware paths finish by calling ControlViewModel.watchJob for the device
 * id.
 */
package app.device

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun rotateKey(model: ControlViewModel, loadedKey: MutableState<String?>) { loadedKey.value = model.account.rotateApiKey() }

/**
 * Maps the label to the value that is sent: "Turn on" gives "on", "Stay off" gives "off", and any
 * other text, including an unknown label, gives "restore".
 */
internal suspend fun applyStartupMode(model: ControlViewModel, selected: DeviceInfo, value: String) { model.account.setStartupMode(selected.id, when (value) { "Turn on" -> "on"; "Stay off" -> "off"; else -> "restore" }) }

internal suspend fun loadImportedArtwork(model: ControlViewModel, payload: JSONObject) {
    val url = URI(payload.getString("url"))
    // Only an https URL on the same host as the API base URL, with no query and no fragment,
    // passes; otherwise require throws and nothing is fetched.
    require(url.scheme == "https" && url.host == URI(model.account.api.baseUrl).host && url.query == null && url.fragment == null)
    val bytes = model.account.api.fetchBytes(url.path, authenticated = false)
    // The downloaded bytes must hash to the payload's sha256 value, so content that does not match
    // throws before it reaches pendingImport.
    require(AppUtils.sha256Hex(bytes) == payload.getString("sha256"))
    val artwork = withContext(Dispatchers.Default, DeferredLoadTask(model, bytes, null, 1) as suspend CoroutineScope.() -> ImportedArtwork)
    model.pendingImport.value = artwork
    model.draft.value = Draft.copy(model.getDraft(), "Images", 0, 0f, 0f, null, null, 0, null, null, false, 0f, null, false, false, false, CropRect(), 32766)
    model.pushDraft()
    // Unlike importImage, this path also switches to the control screen.
    model.setScreen("control")
}

internal suspend fun importImage(model: ControlViewModel, uri: Uri) {
    val artwork = withContext(Dispatchers.IO, DeferredLoadTask(model, uri, null, 2) as suspend CoroutineScope.() -> ImportedArtwork)
    model.pendingImport.value = artwork
    model.draft.value = Draft.copy(model.getDraft(), "Images", 0, 0f, 0f, null, null, 0, null, null, false, 0f, null, false, false, false, CropRect(), 32766)
    model.pushDraft()
}

internal suspend fun loadFirmware(model: ControlViewModel, id: String) {
    // The device is refreshed before its firmware status is read into remoteState.
    model.account.refreshDevice(id)
    model.remoteState.value = model.account.api.fetchJson("/api/v1/devices/$id/firmware")
    ControlViewModel.watchJob(model, id)
}

internal suspend fun startFirmwareUpdate(model: ControlViewModel, id: String, release: JSONObject) {
    val job = model.account.api.fetchJson("/api/v1/devices/$id/firmware", "POST", AppUtils.jsonOf("releaseID" to release.getString("id"), "requestID" to AppUtils.newRequestId()))
    // If there is no current status, remoteState becomes null and the job is not recorded.
    model.remoteState.value = model.getRemoteState()?.put("job", job)
    ControlViewModel.watchJob(model, id)
}

/**
 * The device actions ControlViewModel.runBusy runs, one per kind: 0 rotates the API key, 1 sets
 * the power-on mode, 2 imports catalog artwork, 3 imports a picked image, 4 loads the firmware
 * status, 5 starts a firmware update.
 */
class DeviceActionCoroutine private constructor(
    private val kind: Int,
    private val model: ControlViewModel,
    private val first: Any?,
    private val second: Any?,
) : suspend () -> Unit {
    constructor(model: ControlViewModel, loadedKey: MutableState<String?>, completion: Continuation<*>?) : this(0, model, loadedKey, null)

    constructor(model: ControlViewModel, selected: DeviceInfo, value: String, completion: Continuation<*>?, kind: Int) : this(kind, model, selected, value)

    constructor(payload: JSONObject, model: ControlViewModel, completion: Continuation<*>?, kind: Int) : this(kind, model, payload, null)

    constructor(model: ControlViewModel, uri: Uri, completion: Continuation<*>?, kind: Int) : this(kind, model, uri, null)

    constructor(model: ControlViewModel, id: String, completion: Continuation<*>?, kind: Int) : this(kind, model, id, null)

    constructor(model: ControlViewModel, id: String, release: JSONObject, completion: Continuation<*>?, kind: Int) : this(kind, model, id, release)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        // Any kind above 4 falls to the else branch, and a kind that does not match the
        // constructor used makes the casts throw ClassCastException.
        when (kind) {
            0 -> rotateKey(model, first as MutableState<String?>)
            1 -> applyStartupMode(model, first as DeviceInfo, second as String)
            2 -> loadImportedArtwork(model, first as JSONObject)
            3 -> importImage(model, first as Uri)
            4 -> loadFirmware(model, first as String)
            else -> startFirmwareUpdate(model, first as String, second as JSONObject)
        }
    }
}
