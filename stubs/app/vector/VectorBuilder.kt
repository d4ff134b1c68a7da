// Adapter: the real ui ImageVector.Builder (constructor and addPath), for Java callers; build() and PathBuilder are called directly.
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

object VectorBuilder {
    /** ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, autoMirror). */
    @JvmStatic
    fun builder(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        autoMirror: Boolean,
    ): ImageVector.Builder =
        ImageVector.Builder(
            name = name,
            defaultWidth = Dp(defaultWidth),
            defaultHeight = Dp(defaultHeight),
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            autoMirror = autoMirror,
        )

    /** builder.addPath(pathData, fill = fill) with the other path defaults; returns the builder. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = pathData.map { it as PathNode }, fill = fill)

    /**
     * A plain visible 24 by 24 placeholder (a filled rounded square) for an icon the tree neither builds
     * nor can get from the served material-icons package.
     */
    @JvmStatic
    fun placeholder(name: String): ImageVector =
        ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f, autoMirror = false)
            .addPath(
                pathData = androidx.compose.ui.graphics.vector.PathBuilder()
                    .moveTo(6f, 4f).lineTo(18f, 4f)
                    .curveTo(19.1f, 4f, 20f, 4.9f, 20f, 6f).lineTo(20f, 18f)
                    .curveTo(20f, 19.1f, 19.1f, 20f, 18f, 20f).lineTo(6f, 20f)
                    .curveTo(4.9f, 20f, 4f, 19.1f, 4f, 18f).lineTo(4f, 6f)
                    .curveTo(4f, 4.9f, 4.9f, 4f, 6f, 4f).close().nodes,
                fill = SolidColor(Color.Black),
            )
            .build()
}
