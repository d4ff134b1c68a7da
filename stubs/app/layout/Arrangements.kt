// Adapter: the spellings i1.h_2.g and arrange.Arrangements.spacedBy hand on to the real foundation-layout Arrangement.spacedBy.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object Arrangements {
    /** Arrangement.spacedBy(space in dp): usable as Arrangement.Horizontal and Arrangement.Vertical. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
