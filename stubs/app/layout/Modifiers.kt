// Adapter: the real foundation Modifier.background, Modifier.clickable and Modifier.border (BackgroundKt, ClickableKt, BorderKt), for Java callers.
package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Modifiers {
    /** Modifier.background(color, shape); color is a packed Color long. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(onClick). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Modifier.border(width in dp, brush, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(Dp(width), brush, shape)
}
