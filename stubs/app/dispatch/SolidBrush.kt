// Adapter: the spellings new a3.q0_2(color) and new app.dispatch.SolidBrush(color) hand on to the real ui-graphics SolidColor.
package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object SolidBrush {
    /** SolidColor(color); color is a packed Color long. */
    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
