// Adapter: the spellings androidx.compose.foundation.layout.c_2.{f,h,l,p} and SizeKt.size hand on to the real foundation-layout SizeKt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Dp arguments are plain floats (dp units). */
@Suppress("ClassName")
object c_2 {
    /** Modifier.size(size). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.heightIn(min, max); Float.NaN (Dp.Unspecified) for a bound the call site left out. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
}
