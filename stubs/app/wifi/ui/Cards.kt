// Adapter: the real material3 CardDefaults.cardColors, for Java callers.
package app.wifi.ui

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Cards {
    /** CardDefaults.cardColors(containerColor): content and disabled colours derived as the real defaults do. */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors =
        CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
}
