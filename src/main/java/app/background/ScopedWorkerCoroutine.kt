package app.background

import app.dispatch3.KeyUtil
import app.dispatch3.Phase
import app.dispatch3.Snapshot
import app.input.PressHandler
import app.task.TaskDispatcher
import app.ui.lights.Judge
import app.ui.lights.Loader
import app.util.Finisher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class ScopedWorkerCoroutine private constructor(
    private val caseId: Int,
    private val receiver: Any?,
    private val target: Any?,
) {
    constructor(state: StreamState, gate: Gate) : this(0, state, gate)

    constructor(context: CoroutineContext, block: suspend Snapshot.() -> Unit) : this(1, context, block)

    /**
     * Any caseId other than 0, 1 or 2 runs the press branch, which uses no receiver.
     */
    constructor(target: Any?, caseId: Int) : this(caseId, null, target)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: Any?) {
        val main = Phase.Main

        when (caseId) {
            // Reads one entry and releases the gate when the judge rejects it and nothing is current.
            0 -> {
                val self = receiver as StreamState
                val gate = target as Gate
                val snapshot = scope as Snapshot

                val entry = Loader.readPhased(snapshot, main)
                val keep = Judge.judge(snapshot, entry, Phase.Initial)
                // The gate is released only when both hold: the entry is rejected and nothing is
                // current.
                if (!keep && self.current() == null) {
                    gate.release()
                }
            }
            // Runs the block repeatedly while the context is active, finishing after each run.
            1 -> {
                val context = receiver as CoroutineContext
                val block = target as suspend Snapshot.() -> Unit
                val snapshot = scope as Snapshot

                while (context.isActive) {
                    try {
                        block(snapshot)
                        Finisher.finish(snapshot, Phase.Final)
                    } catch (e: CancellationException) {
                        // A cancellation caught while the context is still active came from the
                        // block, not from this worker, so the run is finished and the loop goes
                        // on; otherwise it is rethrown so the cancellation propagates.
                        if (context.isActive) {
                            Finisher.finish(snapshot, Phase.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }
            // Emits every entry taken from the dispatcher until it runs empty.
            2 -> {
                val collector = scope as FlowCollector<Any?>
                val dispatcher = target as TaskDispatcher
                while (true) {
                    // A null from take ends the emission.
                    val entry = dispatcher.take() ?: break
                    collector.emit(entry)
                }
            }
            // Reports a press, waits until the pressed key is no longer active, then reports the release.
            else -> {
                val handler = target as PressHandler
                val snapshot = scope as Snapshot

                val down = Loader.readFirst(snapshot)
                val downTime = down.time
                handler.onPress()

                while (true) {
                    val event = snapshot.readEvent(main)
                    // Only an active item with the same key keeps the loop waiting, so the release
                    // is reported once no event carries such an item.
                    val stillActive = event.items.any { KeyUtil.same(it.key, down.key) && it.active }
                    if (!stillActive) {
                        break
                    }
                }
                handler.onRelease()
            }
        }
    }
}
