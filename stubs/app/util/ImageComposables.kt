// Adapter: the real foundation Image(ImageBitmap, ...) (ImageKt), for Java callers.
package app.util

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

object ImageComposables {
    /** Image(bitmap, contentDescription, modifier, alpha); pass 1f for the default alpha. */
    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, alpha: Float) {
        Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier ?: Modifier, alpha = alpha)
    }
}
