// Stand-in for androidx.camera.core.ImageProxy (CameraX, served by no registry here): one camera frame, made from a Bitmap.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * getImage() is a media Image of the bitmap: YUV_420_888 (three planes, chroma halved in both
 * directions, BT.601 full range) as ImageAnalysis gives by default, or JPEG (one plane) when
 * asked for. close() is idempotent and tells the listeners once.
 */
public final class ImageProxy implements AutoCloseable {

    public final Bitmap bitmap;

    public final int rotationDegrees;

    public final long timestamp;

    private final FrameImage image;

    private final List<Runnable> closeListeners = new ArrayList<>();

    private boolean closed;

    public ImageProxy(Bitmap bitmap, int rotationDegrees) {
        this(bitmap, rotationDegrees, ImageFormat.YUV_420_888);
    }

    // format is ImageFormat.YUV_420_888 (35) or ImageFormat.JPEG (256).
    public ImageProxy(Bitmap bitmap, int rotationDegrees, int format) {
        // Only YUV_420_888 and JPEG frames can be made in this stub. CameraX ImageProxy can also
        // carry other formats, such as RGBA_8888 from ImageAnalysis.
        if (format != ImageFormat.YUV_420_888 && format != ImageFormat.JPEG) {
            throw new IllegalArgumentException("Unsupported format " + format);
        }
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.timestamp = System.nanoTime();
        this.image = new FrameImage(bitmap, format, this.timestamp);
    }

    public final Image getImage() {
        return this.image;
    }

    public final ImageInfo getImageInfo() {
        int degrees = this.rotationDegrees;
        return () -> degrees;
    }

    public final void addOnImageCloseListener(Runnable listener) {
        boolean already;
        synchronized (this) {
            already = this.closed;
            if (!already) {
                this.closeListeners.add(listener);
            }
        }
        if (already) {
            listener.run();
        }
    }

    public final synchronized boolean isClosed() {
        return this.closed;
    }

    @Override
    public final void close() {
        List<Runnable> listeners;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            listeners = new ArrayList<>(this.closeListeners);
            this.closeListeners.clear();
        }
        this.image.close();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private static final class FrameImage extends Image {
        private final int format;
        private final int width;
        private final int height;
        private final long timestamp;
        private final Plane[] planes;
        private volatile boolean released;

        FrameImage(Bitmap bitmap, int format, long timestamp) {
            this.format = format;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.timestamp = timestamp;
            if (format == ImageFormat.JPEG) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                byte[] jpeg = out.toByteArray();
                this.planes = new Plane[] {new FramePlane(ByteBuffer.wrap(jpeg), 0, 0)};
            } else {
                this.planes = yuvPlanes(bitmap, this.width, this.height);
            }
        }

        private static Plane[] yuvPlanes(Bitmap bitmap, int width, int height) {
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[chromaWidth * chromaHeight];
            byte[] v = new byte[chromaWidth * chromaHeight];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int c = argb[row * width + col];
                    int r = (c >> 16) & 0xff;
                    int g = (c >> 8) & 0xff;
                    int b = c & 0xff;
                    y[row * width + col] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
                    // The top-left pixel of each 2x2 block gives the block's chroma.
                    if ((row & 1) == 0 && (col & 1) == 0) {
                        int i = (row / 2) * chromaWidth + col / 2;
                        u[i] = (byte) clamp(Math.round(-0.168736f * r - 0.331264f * g + 0.5f * b + 128f));
                        v[i] = (byte) clamp(Math.round(0.5f * r - 0.418688f * g - 0.081312f * b + 128f));
                    }
                }
            }
            return new Plane[] {
                new FramePlane(ByteBuffer.wrap(y), width, 1),
                new FramePlane(ByteBuffer.wrap(u), chromaWidth, 1),
                new FramePlane(ByteBuffer.wrap(v), chromaWidth, 1)
            };
        }

        private static int clamp(int value) {
            return value < 0 ? 0 : Math.min(value, 255);
        }

        private void checkOpen() {
            if (this.released) {
                throw new IllegalStateException("Image is already closed");
            }
        }

        @Override
        public int getFormat() {
            checkOpen();
            return this.format;
        }

        @Override
        public int getWidth() {
            checkOpen();
            return this.width;
        }

        @Override
        public int getHeight() {
            checkOpen();
            return this.height;
        }

        @Override
        public long getTimestamp() {
            checkOpen();
            return this.timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            checkOpen();
            return this.planes.clone();
        }

        @Override
        public void close() {
            // Closing here only marks the image as released, so buffers from planes returned
            // earlier stay readable. On a real camera Image, reading such buffers after close() is
            // undefined.
            this.released = true;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return this.rowStride;
        }

        @Override
        public int getPixelStride() {
            return this.pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return this.buffer;
        }
    }
}
