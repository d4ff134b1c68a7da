// Adapter: the real ui-graphics Color (constants, copy with alpha, construction from a packed value), for Java callers.
package app.dispatch

import androidx.compose.ui.graphics.Color

/** Colours are packed Color longs (Color.value bits), as the call sites carry them. */
object ColorOps {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic fun alpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Boxes a packed colour into a real Color (for lists such as gradient stops). */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())

    /** Color.hsv(hue, saturation, 1f) as a packed long. */
    @JvmStatic fun hsv(hue: Float, saturation: Float): Long = Color.hsv(hue, saturation, 1f).value.toLong()

    /** The packed long of a boxed Color. */
    @JvmStatic fun value(color: Any): Long = (color as Color).value.toLong()
}
