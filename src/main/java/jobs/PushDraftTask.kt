package jobs

import androidx.lifecycle.AppData
import app.device.ControlViewModel
import app.device.Draft
import app.device.ImportedArtwork
import app.device.SetupException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by ControlViewModel.pushDraft (kind 12): renders the draft, with the imported artwork
 * for "Images", into the preview that the Apply button sends to the devices.
 */
class PushDraftTask(
    private val model: ControlViewModel,
    private val draft: Draft,
    private val artwork: ImportedArtwork?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Rendering runs off the main thread; a newer push cancels this one.
            model.preview.value = withContext(Dispatchers.Default) { AppData.renderDraft(model.appData, draft, artwork, 0) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            model.preview.value = null
            model.setError((error as? SetupException)?.message ?: "Could not complete the request. Try again.")
        }
    }
}
