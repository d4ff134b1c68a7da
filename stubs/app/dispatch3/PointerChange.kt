// Adapter: the real ui PointerInputChange.position, for Java callers.
package app.dispatch3

import androidx.compose.ui.input.pointer.PointerInputChange

object PointerChange {
    /** change.position as a packed Offset long (x high, y low, float bits); consume() is called directly. */
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.packedValue
}
