// Adapter: the real material3 Scaffold (ScaffoldKt), for Java callers.
package app.wifi.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

object Scaffolds {
    /** Scaffold(topBar, bottomBar, content(PaddingValues)). */
    @JvmStatic
    @Composable
    fun scaffold(
        topBar: @Composable () -> Unit,
        bottomBar: @Composable () -> Unit,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Scaffold(topBar = topBar, bottomBar = bottomBar, content = content)
    }
}
