// Adapter: the real material3 Text (TextKt), for Java callers.
package app.wifi.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object TextComposables {
    /**
     * Text(text, modifier, color, fontWeight, textAlign, maxLines, style).
     * Defaults a call site passes: modifier null, color 16L (Color.Unspecified), fontWeight null,
     * textAlign 0 (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), maxLines Integer.MAX_VALUE,
     * style null (LocalTextStyle). Pass 0 as the composer's changed bits.
     */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontWeight: FontWeight?,
        textAlign: Int,
        maxLines: Int,
        style: TextStyle?,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontWeight = fontWeight,
            textAlign = alignOf(textAlign),
            maxLines = maxLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    private fun alignOf(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
