// Adapter: the real material3 AlertDialog, HorizontalDivider and ScrollableTabRow, for Java callers.
package app.wifi.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object Controls {
    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text); slots may be null. */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            dismissButton = dismissButton,
            title = title,
            text = text,
        )
    }

    /** HorizontalDivider() with the default thickness and colour. */
    @JvmStatic
    @Composable
    fun divider() {
        HorizontalDivider()
    }

    /** ScrollableTabRow(selectedTabIndex, edgePadding in dp, tabs). */
    @JvmStatic
    @Composable
    fun scrollableTabRow(selectedTabIndex: Int, edgePadding: Float, tabs: @Composable () -> Unit) {
        @Suppress("DEPRECATION")
        ScrollableTabRow(selectedTabIndex = selectedTabIndex, edgePadding = Dp(edgePadding), tabs = tabs)
    }
}
