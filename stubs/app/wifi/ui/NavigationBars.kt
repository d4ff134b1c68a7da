// Adapter: the real material3 NavigationBar (NavigationBarKt), for Java callers; NavigationBarItem is called directly.
package app.wifi.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable

object NavigationBars {
    /** NavigationBar(content) with the default colours, elevation and insets. */
    @JvmStatic
    @Composable
    fun navigationBar(content: @Composable RowScope.() -> Unit) {
        NavigationBar(content = content)
    }
}
