// The phone's GIF decoder behind android.graphics.Movie (native on a phone, absent from Robolectric): decodes the
// GIF's frames with the JDK's GIF reader, so the app's own Movie calls (duration, setTime, draw) run on them.
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each Movie that decodeByteArray returns carries one of these, holding all of its frames already
 * composed as full-screen pixels, so draw never decodes again.
 */
@Implements(Movie.class)
public class ShadowMovie {
    /**
     * One int[] per frame, width*height ARGB pixels row by row: the logical screen after that
     * frame was drawn over the earlier ones.
     */
    private final List<int[]> frames = new ArrayList<>();
    /**
     * These are running sums of the delays: with delays of 10 and 20 hundredths, ends holds 100
     * then 300.
     */
    private final List<Integer> ends = new ArrayList<>(); // each frame's end time, ms
    /**
     * time is the millisecond value setTime stored last; width and height come from the logical
     * screen, not from any frame.
     */
    private int width, height, time;

    /** The GIF's frames composed on its logical screen (null when the bytes are no GIF, as on a phone). */
    @Implementation
    protected static Movie decodeByteArray(byte[] data, int offset, int length) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data, offset, length))) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            // The Movie is built through its long constructor with 1 as the argument, and its
            // shadow is then filled in directly.
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
            ShadowMovie m = Shadow.extract(movie);
            IIOMetadataNode screen = (IIOMetadataNode) ((IIOMetadataNode) reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"))
                .getElementsByTagName("LogicalScreenDescriptor").item(0);
            m.width = Integer.parseInt(screen.getAttribute("logicalScreenWidth"));
            m.height = Integer.parseInt(screen.getAttribute("logicalScreenHeight"));
            // One canvas is kept across frames because a GIF frame may cover only a rectangle at
            // an offset, drawn over what earlier frames left.
            BufferedImage canvas = new BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_ARGB);
            int end = 0;
            for (int k = 0, n = reader.getNumImages(true); k < n; k++) {
                IIOMetadataNode tree = (IIOMetadataNode) reader.getImageMetadata(k).getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode at = (IIOMetadataNode) tree.getElementsByTagName("ImageDescriptor").item(0);
                IIOMetadataNode control = (IIOMetadataNode) tree.getElementsByTagName("GraphicControlExtension").item(0);
                BufferedImage frame = reader.read(k);
                int x = Integer.parseInt(at.getAttribute("imageLeftPosition")), y = Integer.parseInt(at.getAttribute("imageTopPosition"));
                canvas.getGraphics().drawImage(frame, x, y, null);
                m.frames.add(canvas.getRGB(0, 0, m.width, m.height, null, 0, m.width));
                // GIF delays are in hundredths of a second, so they are multiplied by 10 to get
                // ms. A frame without a control extension adds 0 and ends at the same time as the
                // one before it.
                end += control == null ? 0 : 10 * Integer.parseInt(control.getAttribute("delayTime"));
                m.ends.add(end);
                // The frame's rectangle, clipped to the screen, is cleared to transparent only
                // after this frame's snapshot is taken, so only later frames see it cleared.
                if (control != null && control.getAttribute("disposalMethod").equals("restoreToBackgroundColor")) {
                    for (int v = y; v < Math.min(m.height, y + frame.getHeight()); v++) {
                        for (int u = x; u < Math.min(m.width, x + frame.getWidth()); u++) canvas.setRGB(u, v, 0);
                    }
                }
            }
            // A stream with no frames gives null, the same as bytes that are not a GIF.
            return m.frames.isEmpty() ? null : movie;
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected int duration() {
        // This relies on ends never being empty, because decodeByteArray returns null when it
        // found no frames.
        return ends.get(ends.size() - 1);
    }

    @Implementation
    protected boolean setTime(int millis) {
        // The result tells whether the time moved.
        boolean changed = millis != time;
        time = millis;
        return changed;
    }

    /** Draws the frame shown at the time set last. */
    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        // The loop stops at the first frame whose end is after time, or at the last frame. With
        // ends of 100 and 300: a time of 99 shows frame 0, 100 shows frame 1, and 500 also shows
        // frame 1.
        int k = 0;
        while (k < frames.size() - 1 && ends.get(k) <= time) k++;
        // A new Bitmap is built from that frame's pixels on every draw.
        canvas.drawBitmap(Bitmap.createBitmap(frames.get(k), width, height, Bitmap.Config.ARGB_8888), x, y, null);
    }
}
