package tasks

import app.device.ControlViewModel
import app.device.SetupException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * ControlViewModel coroutines over (action, model). The runBusy form runs one action with the busy
 * flag set; kind 13 is the poll loop startPolling launches.
 */
class ControlTask private constructor(
    private val action: (suspend () -> Unit)?,
    private val model: ControlViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(action: suspend () -> Unit, model: ControlViewModel, completion: Continuation<*>?) : this(action, model, 0)

    constructor(model: ControlViewModel, completion: Continuation<*>?, kind: Int) : this(null, model, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> while (true) {
                // refreshDeviceStates marks unreadable devices offline itself, so the loop goes on.
                model.account.refreshDeviceStates()
                delay(5000L)
            }
            else -> try {
                action!!()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Only SetupException text is meant for the user.
                model.setError((error as? SetupException)?.message ?: "Could not complete the request. Try again.")
            } finally {
                model.setBusy(false)
            }
        }
    }
}

/**
 * Launched once by the ControlViewModel constructor (kind 9): fetches the device list of a
 * restored session.
 */
class StartupTask(
    private val model: ControlViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.account.syncDevices()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The cached device list stays; the poll loop keeps refreshing it.
        }
    }
}
