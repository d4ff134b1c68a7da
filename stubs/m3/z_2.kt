// Adapter: the field read m3.i0_2.p0 (the size of the PointerInputScope spelled m3.z_2) hands on to the real ui PointerInputScope.size.
package m3

import androidx.compose.ui.input.pointer.PointerInputScope

@Suppress("ClassName")
object z_2 {
    /** scope.size as a packed IntSize long (width high 32 bits, height low 32 bits, as ints). */
    @JvmStatic fun size(scope: PointerInputScope): Long = scope.size.packedValue
}
