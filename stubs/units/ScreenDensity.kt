// Adapter: the real ui-unit Density.toPx(Dp), for Java callers (any Density, a DrawScope included).
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object ScreenDensity {
    /** density.toPx(dp): any Density, a DrawScope included. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
}
