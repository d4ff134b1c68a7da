// Adapter: the spellings a3.u_2 (b/c/f constants, b(color, alpha), new a3.u_2(v)), app.unit.Color2, app.dispatch.Colors2 and app.dispatch.ColorOps hand on to the real ui-graphics Color.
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

    /** Color.hsv(hue, saturation, 1f) as a packed long (the a8.i.f(hue, saturation) spelling). */
    @JvmStatic fun hsv(hue: Float, saturation: Float): Long = Color.hsv(hue, saturation, 1f).value.toLong()

    /** The packed long of a boxed Color. */
    @JvmStatic fun value(color: Any): Long = (color as Color).value.toLong()
}
