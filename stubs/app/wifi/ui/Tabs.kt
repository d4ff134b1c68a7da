// Adapter: the real material3 Tab (TabKt), for Java callers.
package app.wifi.ui

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable

object Tabs {
    /** Tab(selected, onClick, text) with the default colours. */
    @JvmStatic
    @Composable
    fun tab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) {
        Tab(selected = selected, onClick = onClick, text = text)
    }
}
