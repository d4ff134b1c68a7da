// Adapter: the real ui PointerInputScope.size, for Java callers.
package app.dispatch3

import androidx.compose.ui.input.pointer.PointerInputScope

object PointerInputScopes {
    /** scope.size as a packed IntSize long (width high 32 bits, height low 32 bits, as ints). */
    @JvmStatic fun size(scope: PointerInputScope): Long = scope.size.packedValue
}
