/*
 * Polls a device's firmware endpoint every 2 s and publishes each response to remoteState until
 * the job with the given id leaves AppUtils.activeStates. A completed job puts its version in
 * dialog, and any other end reports an error. watchJob bounds the polling, turns failures other
 * than cancellation into an error message, and always clears the job-running flag and updates
 * navigation. JobWatchTask only forwards to watchJob.
 */
package app.device

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun ControlViewModel.pollFirmware(id: String, jobId: String) {
    val path = "/api/v1/devices/$id/firmware"
    delay(2000L)
    while (true) {
        val status = account.api.fetchJson(path)
        remoteState.value = status
        val job = status.optJSONObject("job")
        // Polling goes on while there is no job, the job has another id, or its status is still
        // active. A missing "job" key therefore keeps polling until the timeout in watchJob.
        if (job == null || job.optString("id") != jobId || job.optString("status") in AppUtils.activeStates) {
            delay(2000L)
            continue
        }
        if (job.optString("status") == "completed") dialog.value = job.getString("version")
        else setError("Firmware update did not finish. Try again.")
        return
    }
}

internal suspend fun ControlViewModel.watchJob(id: String, jobId: String) {
    try {
        // Caps polling at 900000 ms, which is 15 minutes; a job still active then did not finish.
        withTimeoutOrNull(900000L) { pollFirmware(id, jobId) } ?: setError("Firmware update did not finish. Try again.")
    } catch (error: CancellationException) {
        throw error
    } catch (e: Exception) {
        setError("Could not check for firmware updates.")
    } finally {
        setJobRunning(false)
        updateNavVisibility()
    }
}

/**
 * Launched by ControlViewModel.watchJob (kind 1): polls the firmware job of a device until it ends.
 */
class JobWatchTask(
    private val model: ControlViewModel,
    private val target: String,
    private val jobId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.watchJob(target, jobId)
    }
}
