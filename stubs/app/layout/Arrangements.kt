// Adapter: the real foundation-layout Arrangement.spacedBy, for Java callers.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object Arrangements {
    /** Arrangement.spacedBy(space in dp): usable as Arrangement.Horizontal and Arrangement.Vertical. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
