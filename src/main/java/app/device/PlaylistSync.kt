package app.device

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal suspend fun ControlViewModel.playlistSync(category: String, onDone: () -> Unit) {
    // Lets any running load finish before the event queue is drained.
    loadJob?.join()
    // Drop any events still queued before the streams are opened.
    while (events.tryReceive().isSuccess) {}
    @Suppress("UNCHECKED_CAST")
    val devices = targetDevices() as List<String>
    // An empty device list throws here, before any stream is opened.
    require(devices.isNotEmpty())
    val started = mutableListOf<String>()
    try {
        for (device in devices) {
            val count = if (category == "Music") 6 else 5
            account.openStream(device, count)
            started += device
        }
    } catch (error: Exception) {
        // Close the streams that were already opened, then rethrow.
        for (device in started) {
            account.closeStream(device)
        }
        throw error
    }
    // Reached only once every stream opened, so a failure leaves liveSource unchanged.
    liveSource.value = category
    updateNavVisibility()
    devicesJob = viewModelScope.launch { ApplyLayoutChange(this@playlistSync, 2, devices).invokeSuspend() }
    onDone()
}

/**
 * Starts live streaming to the target devices for "Music" or "Motion", then runs onDone (which
 * starts the microphone or the camera).
 */
class PlaylistSync(
    private val model: ControlViewModel,
    private val category: String,
    private val onDone: () -> Unit,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.playlistSync(category, onDone)
    }
}
