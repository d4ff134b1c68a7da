// Adapter: the real ui-geometry Offset (plus, boxing a packed value), for Java callers.
package geometry

import androidx.compose.ui.geometry.Offset

object PackedPoint {
    /** Offset.plus on packed Offset longs. */
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    /** Boxes a packed Offset long into a real Offset (for arrays and lists). */
    @JvmStatic fun box(packedValue: Long): Any = Offset(packedValue)

    /** The packed long of a boxed Offset. */
    @JvmStatic fun value(offset: Any): Long = (offset as Offset).packedValue
}
