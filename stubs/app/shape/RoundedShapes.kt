// Adapter: the spellings o1.e_2.a and app.shape.RoundedShapes.rounded hand on to the real foundation RoundedCornerShape(Dp).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    /** RoundedCornerShape(size in dp). */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
