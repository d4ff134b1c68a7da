// Adapter: Brush.sweepGradient / Brush.radialGradient of the real ui-graphics Brush, for Java callers.
package app.dispatch

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    /** Brush.sweepGradient(colors) around the centre; colors holds boxed Colors (ColorOps.box). */
    @JvmStatic fun sweepGradient(colors: List<*>): Brush = Brush.sweepGradient(colors.map { it as Color })

    /** Brush.radialGradient(colors) from the centre to the edge; colors holds boxed Colors (ColorOps.box). */
    @JvmStatic fun radialGradient(colors: List<*>): Brush = Brush.radialGradient(colors.map { it as Color })
}
