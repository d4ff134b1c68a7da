// Adapter: the spelling e2.e4_2 (its only one) hands on to the real material3 CircularProgressIndicator / LinearProgressIndicator (ProgressIndicatorKt).
package e2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Suppress("ClassName")
object e4_2 {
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
