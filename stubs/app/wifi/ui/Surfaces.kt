// Adapter: the real material3 Surface (SurfaceKt), for Java callers.
package app.wifi.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Surfaces {
    /** Surface(modifier, shadowElevation in dp, content); pass 0f for the default elevation. */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier?, shadowElevation: Float, content: @Composable () -> Unit) {
        Surface(modifier = modifier ?: Modifier, shadowElevation = Dp(shadowElevation), content = content)
    }
}
