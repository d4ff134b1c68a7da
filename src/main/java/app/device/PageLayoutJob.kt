/*
 * Builds a frame set for each target device of the selected group and sends them out. It first
 * waits for any pending load. If the group's layout is "Span", the source image is cut into 20x20
 * RGB tiles, one per device, placed row-major in the grid: device i sits at column i % columns and
 * row i / columns. Otherwise every device gets the same image. Sending runs in batches of up to
 * four concurrent ApplyLayoutChange calls, and each batch finishes before the next starts.
 */
package app.device

import app.codec.FrameCodec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import org.json.JSONObject

class PageLayoutJob(
    private val session: ControlViewModel,
    private val params: EncodedImage,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        session.loadJob?.join()
        val pages = session.targetDevices() as List<String>
        val groups = session.getGroups() as List<JSONObject>

        val group = groups.firstOrNull { it.getString("id") == session.selectedGroup.value }
        val frames: List<EncodedImage>

        if (group != null && group.optString("layout") == "Span") {
            val columns = group.getInt("columns")
            // Ceiling division: 5 devices in 2 columns gives 3 rows.
            val rows = (pages.size + columns - 1) / columns
            val count = pages.size
            val mirrored = pages.map { ControlViewModel.isMirrored(session, it) }
            val baseFrames = params.frames as List<LightFrame>
            val baseHeight = params.height
            val baseWidth = params.stride

            // Rows come from ceiling division, so count never exceeds columns * rows. The
            // 32-device and 8x8 caps are the limits that can fail.
            require(columns in 1..8 && rows in 1..8 && count in 1..minOf(32, columns * rows)) { "Failed requirement." }

            if (params.isFlagSet()) {
                // Scrolling image: resample the whole scroll cycle into evenly spaced frames.
                val totalMillis = baseWidth * params.fps
                require(totalMillis <= 128000) { "Failed requirement." }
                // One sample per column or source frame, whichever is more, capped at 512.
                val sample = minOf(512, maxOf(baseWidth, baseFrames.size))
                val sampledFrameBytes = (sample * 1204) + 24L
                require(sampledFrameBytes <= 1048576) { "Failed requirement." }

                val subFrames = MutableList(count) { mutableListOf<LightFrame>() }

                for (fi in 0 until sample) {
                    // Sample fi covers the interval [start, span) in ms. With 3000 ms and 60
                    // samples, each lasts 50 ms. Its duration is clamped to at least 1.
                    val span = (fi + 1).toLong() * totalMillis / sample
                    val start = fi.toLong() * totalMillis / sample
                    val totalDuration = baseFrames.sumOf { it.duration.toLong() }
                    // Picks the source frame playing at start, looping the animation by taking
                    // start modulo the total animation length. If no frame matches, the last frame
                    // is used.
                    var offset = start % totalDuration
                    var srcFrame: LightFrame? = null
                    for (frame in baseFrames) {
                        if (offset < frame.duration) { srcFrame = frame; break }
                        offset -= frame.duration
                    }
                    srcFrame = srcFrame ?: baseFrames.last()

                    // Flag bit 2 reverses the scroll direction.
                    val direction = if ((params.flags.toInt() and 2) != 0) -1 else 1
                    val shift = ((start / params.fps).toInt() * direction)

                    for (i in 0 until count) {
                        val sub = ByteArray(1200)
                        for (y in 0 until 20) {
                            for (x in 0 until 20) {
                                val lx = (i % columns) * 20 + x
                                val ly = (i / columns) * 20 + y
                                // X is scaled by the same factor as Y, height over grid pixel
                                // height, which keeps the aspect ratio. floorMod wraps the shifted
                                // column into 0 until baseWidth, including negative shifts.
                                val sx = Math.floorMod(lx * baseHeight / (rows * 20) + shift, baseWidth)
                                val sy = ly * baseHeight / (rows * 20)
                                // Pixels are 3 RGB bytes, with baseWidth pixels per source row.
                                // Each 20x20 tile is therefore 1200 bytes.
                                val srcBase = (sy * baseWidth + sx) * 3
                                val dstBase = (y * 20 + x) * 3
                                for (c in 0 until 3) {
                                    sub[dstBase + c] = srcFrame.rgb[srcBase + c]
                                }
                            }
                        }
                        subFrames[i].add(LightFrame(maxOf(1, (span - start).toInt()), sub))
                    }
                }

                // Each device's tile list is encoded separately, using that device's mirrored
                // flag, or false if none is given.
                frames = subFrames.mapIndexed { i, frameList ->
                    FrameCodec.encodeFramesDefault(params.quality, mirrored.getOrElse(i) { false }, frameList)
                }
            } else {
                // Cut every frame into one 20x20 tile per device of the grid.
                val subFrames = MutableList(count) { mutableListOf<LightFrame>() }

                for (frame in baseFrames) {
                    for (i in 0 until count) {
                        val sub = ByteArray(1200)
                        for (y in 0 until 20) {
                            for (x in 0 until 20) {
                                val lx = (i % columns) * 20 + x
                                val ly = (i / columns) * 20 + y
                                // Without scrolling, the image is stretched to fill the grid on
                                // each axis. For example, width 120 across 3 columns maps 2 source
                                // pixels to each tile pixel.
                                val sx = lx * baseWidth / (columns * 20)
                                val sy = ly * baseHeight / (rows * 20)
                                val srcBase = (sy * baseWidth + sx) * 3
                                val dstBase = (y * 20 + x) * 3
                                for (c in 0 until 3) {
                                    sub[dstBase + c] = frame.rgb[srcBase + c]
                                }
                            }
                        }
                        // Each tile keeps the duration of its source frame.
                        subFrames[i].add(LightFrame(frame.duration, sub))
                    }
                }

                frames = subFrames.mapIndexed { i, frameList ->
                    FrameCodec.encodeFramesDefault(params.quality, mirrored.getOrElse(i) { false }, frameList)
                }
            }
        } else {
            // Every device receives the same unchanged image object.
            frames = pages.map { params }
        }

        // coroutineScope returns only after all launches in the chunk complete, so at most four
        // sends run at once.
        val indices = (0 until pages.size).chunked(4)
        for (indexRange in indices) {
            coroutineScope {
                indexRange.forEach { i -> launch { ApplyLayoutChange(session, 0, pages, i, frames).invokeSuspend() } }
            }
        }
    }
}
