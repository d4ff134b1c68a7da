// Adapter: the real material3 ColorSchemeKt (lightColorScheme, darkColorScheme, contentColorFor), for Java callers.
package app.wifi.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor as realContentColorFor
import androidx.compose.material3.darkColorScheme as realDarkColorScheme
import androidx.compose.material3.lightColorScheme as realLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    /** lightColorScheme(primary, background, surface); colours are packed Color longs. */
    @JvmStatic
    fun lightColorScheme(primary: Long, background: Long, surface: Long): ColorScheme =
        realLightColorScheme(
            primary = Color(primary.toULong()),
            background = Color(background.toULong()),
            surface = Color(surface.toULong()),
        )

    /** darkColorScheme(primary). */
    @JvmStatic
    fun darkColorScheme(primary: Long): ColorScheme = realDarkColorScheme(primary = Color(primary.toULong()))

    /** contentColorFor(backgroundColor) against MaterialTheme.colorScheme; returns a packed Color long. */
    @JvmStatic
    @Composable
    fun contentColorFor(backgroundColor: Long): Long =
        realContentColorFor(Color(backgroundColor.toULong())).value.toLong()
}
