// Adapter: the real material3 Icon (IconKt), for Java callers.
package app.wifi.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconViews {
    /** Icon(imageVector, contentDescription, modifier) with the default tint (LocalContentColor). */
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?) {
        Icon(imageVector, contentDescription, modifier ?: Modifier)
    }

    /** Icon(imageVector, contentDescription, modifier, tint): tint is a packed Color long. */
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
