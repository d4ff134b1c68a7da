// Adapter: the spelling e2.o_2.a (its only one) hands on to the real material3 DropdownMenu (AndroidMenu_androidKt); DropdownMenuItem (e2.o_2.b) is called directly.
package e2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable

@Suppress("ClassName")
object o_2 {
    /** DropdownMenu(expanded, onDismissRequest, content) with the default offset, shape and colours. */
    @JvmStatic
    @Composable
    fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
    }
}
