package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

internal suspend fun ControlViewModel.closeStreamsAfter(previous: Job?, ids: List<String>) {
    // Streams close only after previous ends; a null previous closes at once.
    previous?.join()
    ids.forEach { id -> account.closeStream(id) }
}

/**
 * Launched by ControlViewModel.stopStreaming: closes the streams of the devices that were
 * streaming once the previous load job has ended.
 */
class ClearDevicesTask(
    private val previous: Job?,
    private val targets: List<String>,
    private val model: ControlViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.closeStreamsAfter(previous, targets)
    }
}
