// Adapter: the real foundation RoundedCornerShape(Dp), for Java callers.
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    /** RoundedCornerShape(size in dp). */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
