// Adapter: the spellings units.ScreenDensity.toPx, c3.d.A and drawing.ShapeScope.toPx hand on to the real ui-unit Density.toPx(Dp).
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object ScreenDensity {
    /** density.toPx(dp): any Density, a DrawScope included. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
}
