// Adapter: the real material3 CircularProgressIndicator / LinearProgressIndicator (ProgressIndicatorKt), for Java callers.
package app.wifi.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object ProgressIndicators {
    /** Indeterminate CircularProgressIndicator(modifier, strokeWidth in dp); the default width is 4f. */
    @JvmStatic
    @Composable
    fun circularProgressIndicator(modifier: Modifier?, strokeWidth: Float) {
        CircularProgressIndicator(modifier = modifier ?: Modifier, strokeWidth = Dp(strokeWidth))
    }

    /** Determinate LinearProgressIndicator(progress, modifier). */
    @JvmStatic
    @Composable
    fun linearProgressIndicator(progress: () -> Float, modifier: Modifier?) {
        LinearProgressIndicator(progress = progress, modifier = modifier ?: Modifier)
    }

    /** Indeterminate LinearProgressIndicator(modifier). */
    @JvmStatic
    @Composable
    fun linearProgressIndicator(modifier: Modifier?) {
        LinearProgressIndicator(modifier = modifier ?: Modifier)
    }
}
