/*
 * Turns live microphone input into frames for a 20x20 light grid until the coroutine scope is
 * cancelled. Each pass reads up to 1024 samples, measures loudness against a slowly decaying peak,
 * reads the current Draft settings, and draws one of three styles into a 400-entry colour array
 * passed to onFrame. The band levels and decaying peak carry over between passes. Cancellation is
 * rethrown, while any other exception, including a failed read, goes to onError on the main
 * dispatcher.
 */
package app.ui.lights

import android.graphics.Color
import android.media.AudioRecord
import app.device.Draft
import app.device.StepActionLambda
import app.device.SetupException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class MicrophoneVisualizer(
    private val source: AudioRecord,
    private val draftSource: StepActionLambda,
    private val onFrame: (IntArray) -> Unit,
    private val onError: (Exception) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val samples = ShortArray(1024)
            val bands = DoubleArray(20)
            var smoothed = 0.01
            while (coroutineScope.isActive) {
                val read = source.read(samples, 0, samples.size, AudioRecord.READ_BLOCKING)
                if (read <= 0) throw SetupException("Could not read the microphone.")

                var energy = 0.0
                for (i in 0 until read) {
                    val normalized = samples[i] / 32768.0
                    energy += normalized.pow(2)
                }
                val rms = sqrt(energy / read)
                // The peak follows a louder block at once but otherwise decays by 0.5% per block,
                // and the 0.008 floor keeps it from reaching zero.
                smoothed = max(rms, smoothed * 0.995)
                if (smoothed < 0.008) smoothed = 0.008

                val state = draftSource.invoke() as Draft
                // Sensitivity 0.5 gives gain 1, and each 0.25 step doubles or halves it, so 0
                // gives 0.25 and 1 gives 4.
                val gain = 2.0.pow((state.sensitivity - 0.5) * 4.0)
                // Loudness relative to the recent peak, with 0.035 as the smallest divisor so
                // faint noise does not fill the display.
                val level = (rms / max(0.035, smoothed) * gain).coerceIn(0.0, 1.0)
                for (band in bands.indices) {
                    // Single-bin DFT at the band's frequency over every second sample (16 kHz rate)
                    val frequency = 80.0 * 2.0.pow(band / 3.0)
                    var real = 0.0
                    var imaginary = 0.0
                    for (i in 0 until read step 2) {
                        val angle = 2.0 * Math.PI * frequency * i / 16000.0
                        val normalized = samples[i] / 32768.0
                        real += normalized * cos(angle)
                        imaginary += normalized * sin(angle)
                    }
                    val amplitude = (kotlin.math.sqrt(real * real + imaginary * imaginary) / read * 12.0 * gain).coerceIn(0.0, 1.0)
                    // Keeps 40% of the previous value and takes 60% of the new one, never below
                    // 45% of the overall level.
                    bands[band] = bands[band] * 0.40 + max(amplitude, level * 0.45) * 0.60
                }

                val pixels = IntArray(400)
                when (state.soundStyle) {
                    "Wave" -> for (x in 0 until 20) {
                        // Spreads the columns evenly over the block: column 0 reads sample 0 and
                        // column 19 reads sample read-1.
                        val sample = samples[x * (read - 1) / 19] / 32768.0
                        // Silence lands on row 10, and louder samples move further from it,
                        // clamped to the grid.
                        val y = (10 - sample * gain * 18).roundToInt().coerceIn(0, 19)
                        drawPixel(state, pixels, x, y)
                        drawPixel(state, pixels, x, minOf(y + 1, 19))
                    }
                    "Neon" -> {
                        // The ring grows from radius 2 in silence to 10 at full level, and pixels
                        // within 1.1 of that distance from the centre are lit.
                        val radius = 2.0 + level * 8.0
                        for (x in 0 until 20) for (y in 0 until 20) {
                            val distance = hypot(x - 9.5, y - 9.5)
                            if (abs(distance - radius) < 1.1) drawPixel(state, pixels, y, x)
                        }
                    }
                    else -> for (x in 0 until 20) {
                        // A band value of 0.5 lights 10 pixels upward from the bottom row.
                        val height = (bands[x] * 20.0).roundToInt()
                        for (y in 0 until height) drawPixel(state, pixels, x, 19 - y)
                    }
                }
                onFrame(pixels)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onError(e) }
        }
    }

    companion object {
        // Sets one pixel of the 20x20 grid, ignoring points outside it
        private fun drawPixel(state: Draft, pixels: IntArray, x: Int, y: Int) {
            if (x !in 0..19 || y !in 0..19) return
            // When flipped is set, the image is mirrored top to bottom.
            val row = if (state.flipped) 19 - y else y
            pixels[row * 20 + x] = if (state.rainbow) {
                // Hue rises 18 degrees per column and 4 per row.
                Color.HSVToColor(floatArrayOf((x * 18 + y * 4).toFloat(), 1f, 1f))
            } else state.color
        }
    }
}
