// Adapter: the real ui-graphics DrawScope (its draw calls with defaults, size and center), for Java callers.
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize

/**
 * Colours are packed Color longs; offsets, sizes and corner radii are the packed longs the call sites
 * build (x or width in the high 32 bits, y or height in the low 32 bits, each as float bits); lengths are
 * pixels. The overloads with a strokeWidth draw Stroke(strokeWidth), the others fill.
 */
object DrawScopes {
    /** DrawScope.size as a packed Size long. */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    /** DrawScope.center as a packed Offset long. */
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue

    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center))

    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, strokeWidth: Float) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = Stroke(strokeWidth))

    /** drawCircle(brush) over the whole scope (default radius and center). */
    @JvmStatic
    fun drawCircle(scope: DrawScope, brush: Brush) = scope.drawCircle(brush)

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long) =
        scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius))

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, strokeWidth: Float) =
        scope.drawRoundRect(
            Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style = Stroke(strokeWidth),
        )

    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, strokeWidth: Float) =
        scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), style = Stroke(strokeWidth))

    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)

    /** drawImage(image, dstSize) with dstSize a packed IntSize long (width high, height low, as ints). */
    @JvmStatic
    fun drawImage(scope: DrawScope, image: ImageBitmap, dstSize: Long) =
        scope.drawImage(image, dstSize = IntSize(dstSize.ushr(32).toInt(), dstSize.toInt()))
}
