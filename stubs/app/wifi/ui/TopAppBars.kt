// Adapter: the real material3 TopAppBar (AppBarKt), for Java callers.
package app.wifi.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

object TopAppBars {
    /** TopAppBar(title, navigationIcon, actions) with the default height, insets and colours. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
    ) {
        TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
    }
}
