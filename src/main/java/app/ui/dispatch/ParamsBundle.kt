package app.ui.dispatch

import app.device.AppUtils
import app.device.EncodedImage

/** The parameters of one media file sent to a device: its id, frame size, frame count and rate. */
class ParamsBundle(val mediaId: String, val width: Int, val height: Int, val frames: Int, val fps: Int) {
    companion object {
        @JvmStatic
        fun fromEncodedImage(image: EncodedImage): ParamsBundle? =
            ParamsBundle(AppUtils.sha256Hex(image.data), image.width, image.height, image.frames.size, image.fps)
    }
}
