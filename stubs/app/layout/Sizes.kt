// Adapter: the real foundation-layout Modifier.size, width, height and heightIn (SizeKt), for Java callers.
package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Dp arguments are plain floats (dp units). */
object Sizes {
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
