package app.device

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URI

private suspend fun rotateKey(model: ControlViewModel, loadedKey: MutableState<String?>) { loadedKey.value = model.account.rotateApiKey() }

/**
 * Any label other than these two maps to "restore".
 */
private suspend fun applyStartupMode(model: ControlViewModel, selected: DeviceInfo, value: String) { model.account.setStartupMode(selected.id, when (value) { "Turn on" -> "on"; "Stay off" -> "off"; else -> "restore" }) }

private suspend fun loadImportedArtwork(model: ControlViewModel, payload: JSONObject) {
    val url = URI(payload.getString("url"))
    // Only the path is fetched later, so a query or fragment would be dropped. The URL must be
    // https on the API's own host.
    require(url.scheme == "https" && url.host == URI(model.account.api.baseUrl).host && url.query == null && url.fragment == null)
    val bytes = model.account.api.fetchBytes(url.path, authenticated = false)
    // A hash mismatch throws before anything is stored or pushed.
    require(AppUtils.sha256Hex(bytes) == payload.getString("sha256"))
    // Frame decoding runs off the main thread.
    val artwork = withContext(Dispatchers.Default) { ImportedArtwork(model.sendRequestFrames(bytes)) }
    model.pendingSave.value = artwork
    model.draft.value = model.settings().copy(effect = "Images", crop = CropRect())
    model.pushSettings()
    model.setScreen("control")
}

private suspend fun importImage(model: ControlViewModel, uri: Uri) {
    val artwork = withContext(Dispatchers.IO) { ImportedArtwork(model.readUriFrames(uri)) }
    model.pendingSave.value = artwork
    model.draft.value = model.settings().copy(effect = "Images", crop = CropRect())
    model.pushSettings()
}

private suspend fun loadFirmware(model: ControlViewModel, id: String) {
    model.account.syncDevice(id)
    model.statusJson.value = model.account.api.fetchJson("/api/v1/devices/$id/firmware")
    model.watchJob(id)
}

private suspend fun startFirmwareUpdate(model: ControlViewModel, id: String, release: JSONObject) {
    val job = model.account.api.fetchJson("/api/v1/devices/$id/firmware", "POST", AppUtils.jsonOf("releaseID" to release.getString("id"), "requestID" to AppUtils.newRequestId()))
    // If there is no current status, statusJson becomes null and the job is not recorded.
    model.statusJson.value = model.status()?.put("job", job)
    model.watchJob(id)
}
