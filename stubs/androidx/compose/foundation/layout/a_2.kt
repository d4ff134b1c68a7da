// Adapter: the spellings androidx.compose.foundation.layout.a_2.{i,j,k,l,m}, PaddingKt.padding and the PaddingValuesImpl constructions (i1.w0_2, arrange.Insets) hand on to the real foundation-layout PaddingKt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Dp arguments are plain floats (dp units); a side that the call site left at its default is 0f. */
@Suppress("ClassName")
object a_2 {
    /** Modifier.padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))
}
