// Adapter: the real material3 DropdownMenu (AndroidMenu_androidKt), for Java callers; DropdownMenuItem is called directly.
package app.wifi.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable

object Menus {
    /** DropdownMenu(expanded, onDismissRequest, content) with the default offset, shape and colours. */
    @JvmStatic
    @Composable
    fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
    }
}
