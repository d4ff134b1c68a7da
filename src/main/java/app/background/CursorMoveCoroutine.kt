package app.background

import app.geometry.OffsetMapping
import app.geometry.RangePacker
import app.units.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CursorMoveCoroutine(
    private val owner: ViewRenderer,
    private val query: String,
    private val packedPosition: Long,
    private val previousPosition: OffsetMapping,
    private val controller: Controller,
    private val density: Density,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val schedule: OffsetMapping? =
            if (query.length != 0 && !OffsetMapping.isUnspecified(packedPosition)) {
                val position = packedPosition
                val lookup: suspend () -> OffsetMapping? = { owner.locate(position, query) }
                withContext(owner.context) { lookup() }
            } else {
                null
            }

        if (schedule != null) {
            // The upper 32 bits hold the start and the lower 32 the end, so packed
            // 0x0000000500000009 gives 5 and 9 before scaling.
            val start = density.scale(schedule.packed.shr(32).toInt())
            val end = density.scale(schedule.packed.and(0xFFFFFFFFL).toInt())
            val rebuilt = RangePacker.pack(start, end)
            // The lookup suspends, so the result is applied only if the range changed, the text
            // still equals the query and the density is the same instance.
            if (!OffsetMapping.same(rebuilt, previousPosition) &&
                controller.model().state.text == query &&
                density === controller.density
            ) {
                controller.channel.update(Controller.build(controller.model().state, rebuilt))
                controller.pending = OffsetMapping(rebuilt)
            }
        }
    }
}
