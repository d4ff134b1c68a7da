// Adapter: the real ui-graphics SolidColor, for Java callers.
package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object SolidBrush {
    /** SolidColor(color); color is a packed Color long. */
    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
