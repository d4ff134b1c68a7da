// Adapter: the spelling e2.s_2.b (its only one) hands on to the real material3 TopAppBar (AppBarKt).
package e2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@Suppress("ClassName")
object s_2 {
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
