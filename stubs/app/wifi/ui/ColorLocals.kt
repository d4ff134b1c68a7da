// Adapter: the spellings e2.c1_2.e, the inlined darkColorScheme constructor and app.wifi.ui.ColorScheme.contentColorFor (ColorLocals is the ColorSchemeKt spelling) hand on to the real material3 ColorSchemeKt.
package app.wifi.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor as realContentColorFor
import androidx.compose.material3.darkColorScheme as realDarkColorScheme
import androidx.compose.material3.lightColorScheme as realLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorLocals {
    /** lightColorScheme(primary, background, surface); colours are packed Color longs. */
    @JvmStatic
    fun lightColorScheme(primary: Long, background: Long, surface: Long): ColorScheme =
        realLightColorScheme(
            primary = Color(primary.toULong()),
            background = Color(background.toULong()),
            surface = Color(surface.toULong()),
        )

    /** darkColorScheme(primary) (the 48-argument ColorScheme constructor the dark branch inlined). */
    @JvmStatic
    fun darkColorScheme(primary: Long): ColorScheme = realDarkColorScheme(primary = Color(primary.toULong()))

    /** contentColorFor(backgroundColor) against MaterialTheme.colorScheme; returns a packed Color long. */
    @JvmStatic
    @Composable
    fun contentColorFor(backgroundColor: Long): Long =
        realContentColorFor(Color(backgroundColor.toULong())).value.toLong()
}
