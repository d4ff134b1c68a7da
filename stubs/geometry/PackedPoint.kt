// Adapter: the spellings z2.a_2 (e = plus, new z2.a_2(v), .a), geometry.PackedPoint, geometry.Color2 and z2.Color2 hand on to the real ui-geometry Offset.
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
