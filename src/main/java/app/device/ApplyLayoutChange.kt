/*
 * Performs one device operation chosen by kind: 0 uploads the encoded image at index to the device
 * at the same index, 1 sends one color frame to id, and any other value streams frames from
 * owner.events to every id in ids until the channel closes or sending fails. Brightness comes from
 * the owner's draft, and mirroring is looked up per device.
 */
package app.device

import app.codec.FrameCodec
import app.util.TileSplitKt
import kotlinx.coroutines.channels.Channel
import org.json.JSONObject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

internal class ApplyLayoutChange(
    private val owner: ControlViewModel,
    private val kind: Int,
    private val ids: List<String> = emptyList(),
    private val index: Int = 0,
    private val items: List<EncodedImage> = emptyList(),
    private val id: String = "",
    private val frames: List<IntArray> = emptyList(),
) {
    suspend fun invokeSuspend() {
        when (kind) {
 0 ->{owner.account.uploadMedia(ids[index], items[index].scaled(1f, 1f, ControlViewModel.isMirrored(owner, ids[index]), null))}
 1 ->{owner.account.sendStreamData(id, FrameCodec.colorsToBytes(frames[index], owner.getDraft().brightness, ControlViewModel.isMirrored(owner, id), 0, 8))}
 else ->{
                try {
                    // Every frame received is split over the devices of the selected group and sent to them
                    @Suppress("UNCHECKED_CAST")
                    for (image in owner.events as Channel<IntArray>) {
                        owner.pixels.value = image
                        @Suppress("UNCHECKED_CAST")
                        val group = (owner.getGroups() as List<JSONObject>).firstOrNull { g -> g.getString("id") == owner.selectedGroup.value }
                        // With no matching group or no columns value, a single column is used.
                        val cols = group?.optInt("columns", 1) ?: 1
                        val tiles: MutableList<IntArray> = mutableListOf()
                        if (group?.optString("layout") == "Span")
                            // Rows are ids.size divided by cols, rounded up; for example, 5
                            // devices in 2 columns gives (5 + 2 - 1) / 2 = 3 rows.
                            tiles.addAll(TileSplitKt.splitTiles(cols, (ids.size + cols - 1) / cols, ids.size, image) as List<IntArray>)
                        else ids.forEach { _ -> tiles.add(image) }
                        // All sends for a frame finish before the 40 ms pause that follows.
                        coroutineScope {
                            for (i in ids.indices) owner.account.sendStreamData(ids[i], FrameCodec.colorsToBytes(tiles[i], owner.getDraft().brightness, ControlViewModel.isMirrored(owner, ids[i]), 0, 8))
                        }
                        delay(40)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stopping the stream is not reported as an
                    // error.
                    throw e
                } catch (e: Exception) {
                    // A SetupException shows its own message, and any other failure shows the
                    // generic text, then streaming stops.
                    owner.setError((e as? SetupException)?.message ?: "Device did not confirm the change. Check the connection and try again.")
                    owner.stopStreaming()
                }
            }}
    }
}
