// Adapter: the spelling e2.g3_2.a (its only one) hands on to the real material3 NavigationBar (NavigationBarKt); NavigationBarItem (e2.g3_2.b) is called directly.
package e2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable

@Suppress("ClassName")
object g3_2 {
    /** NavigationBar(content) with the default colours, elevation and insets. */
    @JvmStatic
    @Composable
    fun navigationBar(content: @Composable RowScope.() -> Unit) {
        NavigationBar(content = content)
    }
}
