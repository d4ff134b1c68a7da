// Adapter: the spelling e2.g6_2.b (its only one) hands on to the real material3 Tab (TabKt).
package e2

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable

@Suppress("ClassName")
object g6_2 {
    /** Tab(selected, onClick, text) with the default colours. */
    @JvmStatic
    @Composable
    fun tab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) {
        Tab(selected = selected, onClick = onClick, text = text)
    }
}
